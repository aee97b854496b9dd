/*
 * Shows the logistics track of one exchange order. initView attaches an adapter over
 * expressDataList, sets the empty-state text and then posts the order id from the launching intent
 * to the exchange-detail endpoint. On success, Gson parses the response, its express_data entries
 * replace the list contents, and the adapter is notified so the rows redraw. The adapter holds
 * this same list instance, so the list is changed in place and never reassigned.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.order.bean.ExchangeShopDetailBean;
import com.example.bobocorn_sj.ui.zd.adapter.LogisticsAdapter;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换订单的物流轨迹
 */
public class LogisticsActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mLvLogistics;
    TextView mTvEmptyView;
    private LogisticsAdapter logisticsAdapter;
    /**
     * This list instance is handed to LogisticsAdapter and only changed with clear/addAll, so the
     * adapter sees each refresh without being rebuilt.
     */
    private List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean> expressDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        mTvTitle.setText("物流信息");
        // The dialog must exist before httpLogistics runs, because that method shows it and passes
        // it to the request helper.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        logisticsAdapter = new LogisticsAdapter(this, expressDataList);
        mLvLogistics.setAdapter(logisticsAdapter);
        // While the list has no rows, the ListView shows mTvEmptyView instead. That is what
        // remains visible when the device is offline or when express_data comes back null.
        mLvLogistics.setEmptyView(mTvEmptyView);
        httpLogistics();
    }

    private void httpLogistics() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The order id is read from the launching intent's "id" string extra.
        httpParams.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_EXCHANGE_DETAIL, this, httpParams, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    ExchangeShopDetailBean bean = new Gson().fromJson(data, ExchangeShopDetailBean.class);
                    List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean> expressData = bean.getResponse().getExpress_data();
                    // A null express_data returns early and keeps the previous rows, which are
                    // none on the first load.
                    if (expressData == null) {
                        return;
                    }
                    expressDataList.clear();
                    expressDataList.addAll(expressData);
                    logisticsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
