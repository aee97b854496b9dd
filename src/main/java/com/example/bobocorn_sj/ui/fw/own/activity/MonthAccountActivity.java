/*
 * Shows one monthly credit bill, identified by the "id" intent extra, and lets the user confirm it
 * or file an objection. initView starts two independent requests. One fills the summary fields and
 * shows the confirm/objection bar only while status is 0; the other fills billList for the
 * SimpleAdapter-backed list. Every request goes through post, which checks the network, shows the
 * loading dialog and sends the id built by params. After a confirm or objection succeeds, only the
 * summary is reloaded, so the new status can hide the action bar.
 */
package com.example.bobocorn_sj.ui.fw.own.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 月度挂账审核, id: 挂账记录id。待确认的账单可确认,或填写原因提出异议
 */
public class MonthAccountActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_bill_month)
    TextView mTvBillMonth;//账单月份
    @Bind(R.id.tv_bill_amount)
    TextView mTvBillAmount;//挂账总额
    @Bind(R.id.tv_bill_status)
    TextView mTvBillStatus;//状态
    @Bind(R.id.tv_bill_objection)
    TextView mTvBillObjection;//异议原因
    @Bind(R.id.listview_bill)
    ListView mListViewBill;//账单明细
    @Bind(R.id.bill_operate_layout)
    LinearLayout mLayoutOperate;//确认/异议,仅待确认时显示
    @Bind(R.id.edit_objection)
    EditText mEditObjection;

    /**
     * These keys are read from each detail row and mapped, in the same order, to tv_name, tv_num
     * and tv_date in item_about_money. A change to one array needs the matching change in the
     * other.
     */
    private static final String[] FROM = {"trade_no", "amount", "created_at"};
    /**
     * The adapter reads this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<Map<String, String>> billList = new ArrayList<>();
    private SimpleAdapter billAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_month_account;
    }

    @Override
    public void initView() {
        mTvTitle.setText("月度挂账");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        billAdapter = new SimpleAdapter(this, billList, R.layout.item_about_money, FROM,
                new int[]{R.id.tv_name, R.id.tv_num, R.id.tv_date});
        mListViewBill.setAdapter(billAdapter);
        // The two requests fill separate views, so the order in which they complete does not
        // matter.
        httpBillInformation();
        httpBillDetail();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_objection})
    public void click(View view) {
        HttpParams params = params();
        String url;
        // Any view other than tv_confirm is treated as the objection button.
        if (view.getId() == R.id.tv_confirm) {
            params.put("status", "1");
            url = HttpInterface.BILL_MODIFY_STATUS;
        } else {
            // The trimmed text is sent as it is, so an empty box still posts an empty objection.
            params.put("objection", mEditObjection.getText().toString().trim());
            url = HttpInterface.BILL_MODIFY_OBJECTION;
        }
        post(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(MonthAccountActivity.this, "提交成功");
                // Only the summary is fetched again; the detail list is not reloaded.
                httpBillInformation();
            }
        });
    }

    /**
     * 账单信息
     */
    private void httpBillInformation() {
        post(HttpInterface.BILL_INFORMATION, params(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A reply without a response object throws JSONException, which is only
                    // logged, and the views keep their previous text.
                    JSONObject bill = new JSONObject(s).getJSONObject("response");
                    mTvBillMonth.setText(bill.optString("month"));
                    mTvBillAmount.setText(bill.optString("total_amount"));
                    mTvBillStatus.setText(bill.optString("status_fmt"));
                    mTvBillObjection.setText(bill.optString("objection"));
                    // Status 0 shows the action bar and any other value hides it. optInt returns 0
                    // for a missing status, which also shows the bar.
                    mLayoutOperate.setVisibility(bill.optInt("status") == 0 ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 账单明细
     */
    private void httpBillDetail() {
        post(HttpInterface.BILL_DETAIL, params(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // billList is cleared only after the list has parsed, so a malformed reply
                    // leaves the old rows on screen.
                    JSONArray list = new JSONObject(s).getJSONObject("response").getJSONArray("list");
                    billList.clear();
                    for (int i = 0; i < list.length(); i++) {
                        Map<String, String> row = new HashMap<>();
                        for (String key : FROM) {
                            // optString turns a missing key into an empty string, so an incomplete
                            // row still displays with a blank cell.
                            row.put(key, list.getJSONObject(i).optString(key));
                        }
                        billList.add(row);
                    }
                    // The list was refilled in place, so the adapter must be told about the change
                    // before it redraws.
                    billAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private HttpParams params() {
        HttpParams params = new HttpParams();
        // Every request from this screen sends the launching intent's id extra, built fresh on
        // each call.
        params.put("id", getIntent().getStringExtra("id"));
        return params;
    }

    private void post(String url, HttpParams params, NetCallBack callBack) {
        // When offline, the request is dropped with a toast, the callback never runs, and no
        // loading dialog appears.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(url, this, params, this, loadingDialog, callBack);
    }
}
