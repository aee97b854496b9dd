/*
 * Lists the user's delivery addresses for bonus orders and returns the chosen one to the caller.
 * The list is loaded on creation and reloaded on every resume that follows a pause, so an address
 * added on the create screen shows up on return. Tapping an item sets result code 1001 with the
 * address id and a joined address string, then finishes. Tapping delete on a row posts its id and,
 * in the success callback, removes that row.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.zd.adapter.BonusAddressAdapter;
import com.example.bobocorn_sj.ui.zd.bean.BonusAddressListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BonusAddressActivity extends BaseActivity{

    TextView mTvTitle;

    TextView mTvOtherTitle;

    ListView mListViewAddress;

    private BonusAddressAdapter bonusAddressAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<BonusAddressListBean.ResponseBean> bonusAddressList = new ArrayList<>();

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(BonusAddressActivity.this, "", R.style.ShareDialog);
        httpGetAddressList();
        bonusAddressAdapter = new BonusAddressAdapter(BonusAddressActivity.this,bonusAddressList);
        mListViewAddress.setAdapter(bonusAddressAdapter);
        //接口回传监听
        bonusAddressAdapter.setOnDeleteItemClickListener(new BonusAddressAdapter.OnDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(View view, int position) {
                // The id is read from the current list at the tapped position, and that position
                // is kept for removing the row after the delete request.
                httpDelete(String.valueOf(bonusAddressList.get(position).getId()),position);
            }
        });
        //条目
        mListViewAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BonusAddressActivity.this, CreateBonusOrderActivity.class);
                intent.putExtra("address_id","" + bonusAddressList.get(position).getId());
                // Province, city, district and street are concatenated with no separator.
                intent.putExtra("address",bonusAddressList.get(position).getProvince()+
                        bonusAddressList.get(position).getCity()+
                        bonusAddressList.get(position).getDistrict()+
                        bonusAddressList.get(position).getAddress());
                // 1001 is the result code the caller must check before reading address_id and
                // address.
                setResult(1001,intent);
                finish();
            }
        });
    }

    private void initToolbar(){
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("收货地址");
        mTvOtherTitle.setText("添加地址");
    }

    /**
     * Set on every pause and read on the next resume, so the first resume after creation does not
     * refetch; initView has already fetched.
     */
    Boolean up = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (up){
            httpGetAddressList();
            up = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        up = true;
    }
    
    /**
     * Opens the add-address screen; the onPause/onResume pair reloads the list on return.
     */
    public void click(){
        startActivity(new Intent(BonusAddressActivity.this,BonusCreateActivity.class));
    }
    
    private void httpGetAddressList(){
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(BonusAddressActivity.this, "你的网络连接不给力,请连接后重试" );
            return;
        }
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_ADDRESS_LIST, this, null,
                BonusAddressActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            BonusAddressListBean bonusAddressListBean = new Gson().fromJson(result, BonusAddressListBean.class);
                            List<BonusAddressListBean.ResponseBean> responseBeans = bonusAddressListBean.getResponse();
                            // A null response leaves the current rows in place.
                            if (responseBeans == null){
                                return;
                            }
                            // Clearing before adding replaces the rows, so repeated reloads do not
                            // duplicate addresses.
                            bonusAddressList.clear();
                            bonusAddressList.addAll(responseBeans);
                            bonusAddressAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void httpDelete(String id,final int index){
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(BonusAddressActivity.this, "你的网络连接不给力,请连接后重试" );
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_ADDRESS_DELETE, this, httpParams,
                BonusAddressActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // The row is removed by the position captured at tap time; the response
                        // body is not read.
                        bonusAddressAdapter.removeView(index);
                        ToastUtils.showShortToast(BonusAddressActivity.this, "删除成功" );
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_address;
    }
}
