/*
 * Shows the logistics trace of an order in a list. initView fills the header from the intent
 * extras no, title and style and connects the adapter to expressDataList. It then calls
 * httpLogistics, which posts the order number and refills that same list with the parsed response
 * array. The list is cleared and refilled in place, and the adapter is then notified.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.order.bean.ExchangeShopDetailBean;
import com.example.bobocorn_sj.ui.zd.adapter.LogisticsAdapter;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 物流详情
 * no: 订单编号  title: 订单状态  style: 状态样式
 * 物流轨迹(LOGISTICS_DETAIL):时间 ftime、内容 context,最新的在前
 */
public class LogisticsDetailActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.lv_logistics)
    ListView mLvLogistics;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;

    /**
     * Handed to LogisticsAdapter when it is created, and afterwards refilled in place by
     * httpLogistics before notifyDataSetChanged.
     */
    private List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean> expressDataList = new ArrayList<>();
    private LogisticsAdapter logisticsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("物流详情");
        mTvOrderNo.setText("订单编号:" + getIntent().getStringExtra("no"));
        String title = getIntent().getStringExtra("title");
        // With no status title, the status view keeps its layout defaults; width and background
        // are only adjusted when there is text to size.
        if (!TextUtils.isEmpty(title)) {
            mTvOrderStatus.setText(title);
            OrderUtil.setStatusWidth(mTvOrderStatus, title, this);
            OrderUtil.setStatusBackground(mTvOrderStatus, getIntent().getStringExtra("style"), this);
        }
        // Assigns the inherited loadingDialog, which httpLogistics shows and passes to OkGoPost,
        // so it must exist before that call.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        logisticsAdapter = new LogisticsAdapter(this, expressDataList);
        mLvLogistics.setAdapter(logisticsAdapter);
        // The empty view shows whenever the list has no rows, both before the response arrives and
        // when the response array is empty.
        mLvLogistics.setEmptyView(mTvEmptyView);
        httpLogistics();
    }

    private void httpLogistics() {
        // When offline, the request is skipped after a toast, so the list stays empty and the
        // empty view stays visible.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("no", getIntent().getStringExtra("no"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.LOGISTICS_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Only the response array is used. A body without it throws JSONException,
                    // which is printed, and the previous list is left untouched because the clear
                    // has not run yet.
                    String list = new JSONObject(json).getJSONArray("response").toString();
                    // Clearing before addAll makes a repeated call replace the entries instead of
                    // appending to them.
                    expressDataList.clear();
                    expressDataList.addAll(new Gson().<List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean>>fromJson(list,
                            new TypeToken<List<ExchangeShopDetailBean.ResponseBean.ExpressDataBean>>() {
                            }.getType()));
                    logisticsAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
