/*
 * Lists, deletes and sets defaults on shipping addresses in one ListView. Both lists are loaded
 * only when the stored "gid" equals "19". Then the stored "type" chooses one of two modes. With
 * "0" it uses warehouse addresses, with CangKuAdapter over cangkuList and delete plus set-default
 * actions. With "1" it uses the full address list, with GoodsAddressAdapter over addressList and a
 * delete action. Each request posts through OkGoUtils with the shared loadingDialog and acts only
 * in its success callback. The callbacks clear and refill the list object handed to the adapter,
 * then notify it. The up flag, set in onPause and read in onResume, reloads the active mode's list
 * after the user returns from another screen, such as the add-address screen.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.AddCangkuActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.CangKuAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.ui.zd.adapter.GoodsAddressAdapter;
import com.example.bobocorn_sj.ui.zd.bean.AddressBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ZdGoodsAddressActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    ListView mListViewAddress;

    /**
     * Holds rows for type "1". It is given to goodsAddressAdapter and refilled by
     * httpGetAddressList.
     */
    private List<AddressBean.ResponseBean> addressList = new ArrayList<>();
    /**
     * Holds rows for type "0". It is given to cangkuAdapter and refilled by httpSingleAddress.
     */
    private List<CangKuBean.ResponseBean> cangkuList=new ArrayList<>();
    GoodsAddressAdapter goodsAddressAdapter;
    CangKuAdapter cangkuAdapter;
    /**
     * Starts false, so the first onResume after initView does not repeat the load that initView
     * already started.
     */
    Boolean up = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zd_goods_address;
    }

    @Override
    public void initView() {
        initToolbar();
        // The dialog must exist before any request, because every OkGoPost call here receives it.
        loadingDialog = new LoadingDialog(ZdGoodsAddressActivity.this, "", R.style.ShareDialog);
        // For any other gid, or a type other than "0" or "1", no adapter is set and the list stays
        // empty. The toolbar still shows "添加地址".
        if (SPUtils.getValue(this, "gid").equals("19")) {
            if (SPUtils.getValue(this, "type").equals("0")) {
                httpSingleAddress();
                cangkuAdapter = new CangKuAdapter(this, cangkuList);
                mListViewAddress.setAdapter(cangkuAdapter);
                //删除
                cangkuAdapter.setOnDeleteItemClickListener(new CangKuAdapter.OnDeleteItemClickListener() {
                    @Override
                    public void onDeleteItemClick(View v, int position) {
                        // The position from the adapter indexes cangkuList to get the record id,
                        // which is sent as a string. The same position is later passed to
                        // removeView.
                        httpDeleteSingle(String.valueOf(cangkuList.get(position).getId()), position);
                    }
                });
                //设置默认
                cangkuAdapter.setOnDefaultItemClickListener(new CangKuAdapter.OnSetDefaultClickListener() {
                    @Override
                    public void setDefaultItemClick(View v, int position) {
                        setDefault(String.valueOf(cangkuList.get(position).getId()), position);
                    }
                });

            } else if (SPUtils.getValue(this, "type").equals("1")){
                httpGetAddressList();
                goodsAddressAdapter = new GoodsAddressAdapter(this, addressList);
                mListViewAddress.setAdapter(goodsAddressAdapter);
                //删除
                goodsAddressAdapter.setOnDeleteItemClickListener(new GoodsAddressAdapter.OnDeleteItemClickListener() {
                    @Override
                    public void onDeleteItemClick(View v, int position) {
                        // Same pattern as the warehouse delete, but it indexes addressList and
                        // later updates goodsAddressAdapter.
                        httpDelete(String.valueOf(addressList.get(position).getId()), position);
                    }
                });
            }
        }
    }

    private void initToolbar() {
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("地址管理");
        mTvOtherTitle.setText("添加地址");
    }
    @Override
    public void onResume() {
        super.onResume();
        if(up){
            if (SPUtils.getValue(this, "gid").equals("19")) {
                if (SPUtils.getValue(this, "type").equals("0")) {
                    httpSingleAddress();
                }else if (SPUtils.getValue(this, "type").equals("1")){
                    httpGetAddressList();
                }
            }
            up=false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        up=true;
    }

    /**
     * Both modes open AddCangkuActivity. The reload on return comes from onResume, not from a
     * result callback.
     */
    public void click() {
        startActivity(new Intent(this, AddCangkuActivity.class));
    }

    /*
* 地址列表
* */
    private void httpGetAddressList() {
        if (NetworkUtils.isConnected()) {
            OkGoUtils.OkGoPost(HttpInterface.SHIPPING_ADDRESS_TOTAL_LIST, ZdGoodsAddressActivity.this, null, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {
                        AddressBean addressBean = new Gson().fromJson(s, AddressBean.class);
                        List<AddressBean.ResponseBean> list = addressBean.getResponse();
                        // A missing response array leaves the current rows untouched. A parse
                        // error is caught and printed with the same effect.
                        if (list==null){return;}
                        addressList.clear();
                        addressList.addAll(list);
                        goodsAddressAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "你的网络连接不给力,请连接后重试");
        }
    }

    /*
       * 仓库地址列表
       * */
    private void httpSingleAddress(){
        if (NetworkUtils.isConnected()) {
            // Only this loader shows the dialog explicitly before posting.
            loadingDialog.show();
            OkGoUtils.OkGoPost(HttpInterface.SHIPPING_ADDRESS_LIST, ZdGoodsAddressActivity.this, null, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {
                        CangKuBean addressBean = new Gson().fromJson(s, CangKuBean.class);
                        List<CangKuBean.ResponseBean> list = addressBean.getResponse();
                        if (list==null){return;}
                        cangkuList.clear();
                        cangkuList.addAll(list);
                        cangkuAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "你的网络连接不给力,请连接后重试");
        }
    }

    /*
* 删除仓库地址
* */
    public void httpDeleteSingle(String addressid, final int index) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("shipping_address_id", addressid);
            // It uses the same endpoint and parameter as httpDelete. The only difference is which
            // adapter receives removeView after success, so the row disappears only once the
            // server call succeeds.
            OkGoUtils.OkGoPost(HttpInterface.SHIPPING_DELETE, ZdGoodsAddressActivity.this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    cangkuAdapter.removeView(index);
                    ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "删除成功");
                }
            });
        } else {
            ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "你的网络连接不给力,请连接后重试");

        }
    }

    /*
* 删除地址
* */
    public void httpDelete(String addressid, final int index) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("shipping_address_id", addressid);
            OkGoUtils.OkGoPost(HttpInterface.SHIPPING_DELETE, ZdGoodsAddressActivity.this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    // index is the position captured at click time; a reload between the click and
                    // the response could change which row it refers to.
                    goodsAddressAdapter.removeView(index);
                    ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "删除成功");
                }
            });
        } else {
            ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "你的网络连接不给力,请连接后重试");

        }
    }

    /*
   * 仓库地址设为默认
   * */
    private void setDefault(String addressId, final int position) {
        if (NetworkUtils.isConnected()) {
            HttpParams params = new HttpParams();
            params.put("shipping_address_id", addressId);
            OkGoUtils.OkGoPost(HttpInterface.SHIPPING_SET_DEFAULT, ZdGoodsAddressActivity.this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    // Only cangkuAdapter is updated, since set-default is wired up only in type
                    // "0" mode.
                    cangkuAdapter.setDefaultAddress(position);
                    ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "设置成功");
                }
            });
        } else {
            ToastUtils.showShortToast(ZdGoodsAddressActivity.this, "你的网络连接不给力,请连接后重试");
        }
    }

}
