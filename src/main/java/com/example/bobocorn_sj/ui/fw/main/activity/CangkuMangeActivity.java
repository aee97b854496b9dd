/*
 * Lists warehouses, lets the user delete one or mark one as default, and opens the add screen.
 * initView registers with EventBus, connects the adapter's delete and set-default callbacks to two
 * POST helpers, and loads the list. Each CangkuEvent received afterwards reloads the list, and
 * onDestroy unregisters. A successful delete or set-default updates the adapter locally by row
 * position instead of reloading.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.CangkuEvent;
import com.example.bobocorn_sj.ui.fw.main.adapter.CangKuAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库管理
 */
public class CangkuMangeActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    ListView mListViewCangku;

    /**
     * The adapter receives this same list, so it must be changed in place (clear and addAll) for
     * the adapter to see new data.
     */
    private List<CangKuBean.ResponseBean> cangkuList = new ArrayList<>();
    private CangKuAdapter cangkuAdapter;

    @Override
    public int getLayoutId() {
        // The layout is shared with the goods-address screen, which is why the list id is
        // listView_address.
        return R.layout.activity_zd_goods_address;
    }

    @Override
    public void initView() {
        mTvTitle.setText("仓库管理");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("添加仓库");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // Registration is needed for onCangkuEvent to be delivered. It is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        cangkuAdapter = new CangKuAdapter(this, cangkuList);
        mListViewCangku.setAdapter(cangkuAdapter);
        //删除
        cangkuAdapter.setOnDeleteItemClickListener(new CangKuAdapter.OnDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(View v, int position) {
                // The row position is passed along so that the adapter can drop that row once the
                // server confirms the delete. The id becomes a string for the request parameters.
                httpDelete(String.valueOf(cangkuList.get(position).getId()), position);
            }
        });
        //设置默认
        cangkuAdapter.setOnDefaultItemClickListener(new CangKuAdapter.OnSetDefaultClickListener() {
            @Override
            public void setDefaultItemClick(View v, int position) {
                setDefault(String.valueOf(cangkuList.get(position).getId()), position);
            }
        });
        httpCangkuList();
    }

    /**
     * Bound to the top-right text by the view binder. The add screen posts a CangkuEvent, and that
     * event refreshes this list.
     */
    public void click() {
        startActivity(new Intent(this, AddCangkuActivity.class));
    }

    /**
     * 添加或修改仓库后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCangkuEvent(CangkuEvent event) {
        httpCangkuList();
    }

    /**
     * 仓库列表
     */
    private void httpCangkuList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // The request has no parameters; the list comes back for the current login.
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_ADDRESS_LIST, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    CangKuBean cangKuBean = new Gson().fromJson(s, CangKuBean.class);
                    List<CangKuBean.ResponseBean> list = cangKuBean.getResponse();
                    // A null response leaves the rows already shown in place.
                    if (list == null) {
                        return;
                    }
                    cangkuList.clear();
                    cangkuList.addAll(list);
                    cangkuAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除仓库
     */
    private void httpDelete(String addressId, final int index) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("shipping_address_id", addressId);
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_DELETE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // Removes the row at the position captured when delete was tapped.
                cangkuAdapter.removeView(index);
                ToastUtils.showShortToast(CangkuMangeActivity.this, "删除成功");
            }
        });
    }

    /**
     * 设为默认仓库
     */
    private void setDefault(String addressId, final int position) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("shipping_address_id", addressId);
        OkGoUtils.OkGoPost(HttpInterface.SHIPPING_SET_DEFAULT, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // Updates only the adapter, marking the row at this position as default; the list
                // is not fetched again.
                cangkuAdapter.setDefaultAddress(position);
                ToastUtils.showShortToast(CangkuMangeActivity.this, "设置成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
