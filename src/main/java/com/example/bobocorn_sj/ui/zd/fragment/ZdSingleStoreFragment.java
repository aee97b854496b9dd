/*
 * Shows the summary of a single store: initView requests the store info once, and the success
 * callback fills the image, name, category and sales views and keeps the store's id. A tap on the
 * store layout, wired through the binder, opens the store detail screen with that id.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.fw.store.activity.StoreDetailActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ZdSingleStoreFragment extends BaseFragment {
    ImageView mImageStore;//门店图片
    TextView mTvStoreName;//门店名字
    TextView mTvStoreType;//门店类型
    TextView mTvStoreMoney;//门店营业额
    /**
     * Id of the shown store; it stays null until the store info response has been parsed, and
     * click passes whatever it holds at the time.
     */
    String single_store_id;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_single_store;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        //请求门店信息（单店）
        httpGetSingleStore();
    }

    @Override
    protected void onLazyLoad() {

    }

    //跳转门店详情
    public void click(){
        Intent intent=new Intent(getActivity(), StoreDetailActivity.class);
        intent.putExtra("sub_store_id",single_store_id);
        startActivity(intent);
    }
    /**
     * 获取门店信息
     */
    private void httpGetSingleStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.MANAGE_STORE_INFO, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data).getJSONObject("response");
                    single_store_id=jsonObject.getString("id");
                    // An empty cover string sets the placeholder image directly instead of asking
                    // Glide to load nothing; otherwise the placeholder shows until Glide finishes
                    // loading the cover.
                    if(!"".equals(jsonObject.getString("cover"))){
                        Glide.with(getActivity()).load(jsonObject.getString("cover")).placeholder(R.mipmap.item_imagebackground).into(mImageStore);
                    }else {
                        mImageStore.setImageResource(R.mipmap.item_imagebackground);
                    }
                    mTvStoreName.setText(jsonObject.getString("title"));
                    // The category arrives as a string and is parsed to an int, which StoreType
                    // maps to the text shown.
                    int type = Integer.parseInt(jsonObject.getString("category"));
                    mTvStoreType.setText(StoreType.getStoreType(type));
                    mTvStoreMoney.setText(jsonObject.getString("sales"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
