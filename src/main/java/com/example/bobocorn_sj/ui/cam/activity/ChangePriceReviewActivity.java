/*
 * Reuses the change-price record list as a review screen. It supplies the independent price audit
 * URL as the list endpoint and sets its own title. Tapping a record with status 0 fetches that
 * record's before-review detail and opens a dialog showing store, goods, both prices and the
 * creator; any other status falls through to the parent's item handling. The dialog's pass and
 * reject buttons share one listener, which posts the typed remark to the pass or reject endpoint.
 * On success the dialog closes and the list reloads through httpGetRecordList(true).
 */
package com.example.bobocorn_sj.ui.cam.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.ChangePriceRecordBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 独立审批: 大区经理审核所辖区域门店的改价(列表同改价记录),待审核的打开后看改价前后价格,通过或不通过(填写原因)
 */
public class ChangePriceReviewActivity extends ChangePriceRecordActivity {

    @Override
    public void initView() {
        // The title is set after super.initView, so any title the parent sets during its setup is
        // replaced.
        super.initView();
        initToolbar();
    }

    private void initToolbar() {
        mTvTitle.setText("独立审批");
    }

    @Override
    protected String listUrl() {
        return HttpInterface.INDEPENDENT_PRICE_AUDIT;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the parent's recordList directly, so the adapter's rows and recordList
        // must stay in the same order.
        ChangePriceRecordBean.ResponseBean.DataBean record = recordList.get(position);
        // Status 0 opens the review flow. For example, a record with status 2 goes to the parent's
        // onItemClick instead.
        if (record.getStatus() == 0) {
            httpDetail(record.getId());
        } else {
            super.onItemClick(adapter, view, position);
        }
    }

    /**
     * 审核前详情
     */
    private void httpDetail(final int id) {
        HttpParams params = new HttpParams();
        // The id is sent as a string; for example, id 42 becomes "42".
        params.put("id", "" + id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INDEPENDENT_DETAIL_BEFORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    // The dialog is built only when the body parses and has a response object. A
                    // missing key throws JSONException, which is printed, and no dialog appears.
                    showReview(id, new JSONObject(json).getJSONObject("response"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each getString throws JSONException when its key is absent. That exception reaches
     * httpDetail's catch before dialog.show is called, so a partial dialog is never shown.
     */
    private void showReview(final int id, JSONObject detail) throws JSONException {
        final Dialog dialog = new Dialog(this, R.style.ShareDialog);
        dialog.setContentView(R.layout.dialog_change_price_review);
        ((TextView) dialog.findViewById(R.id.tv_review_store)).setText(detail.getString("store_title"));
        ((TextView) dialog.findViewById(R.id.tv_review_goods)).setText(detail.getString("goods_title"));
        ((TextView) dialog.findViewById(R.id.tv_price_before)).setText("改价前: ￥" + detail.getString("price_before"));
        ((TextView) dialog.findViewById(R.id.tv_price_after)).setText("改价后: ￥" + detail.getString("price_after"));
        ((TextView) dialog.findViewById(R.id.tv_review_creator)).setText(detail.getString("create_user_name") + " " + detail.getString("created"));
        final EditText mEditRemark = dialog.findViewById(R.id.edit_review_remark);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons reach this listener. Only tv_review_pass counts as a pass, so any
                // other id is treated as a reject.
                boolean pass = v.getId() == R.id.tv_review_pass;
                // The remark is read at click time, so whatever was typed before either button is
                // pressed gets sent. It is trimmed and may be empty.
                httpReview(pass, id, mEditRemark.getText().toString().trim(), dialog);
            }
        };
        dialog.findViewById(R.id.tv_review_pass).setOnClickListener(listener);
        dialog.findViewById(R.id.tv_review_reject).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * 审核通过 / 审核不通过(remark 为原因)
     */
    private void httpReview(final boolean pass, int id, String remark, final Dialog dialog) {
        HttpParams params = new HttpParams();
        params.put("id", "" + id);
        params.put("remark", remark);
        loadingDialog.show();
        // The endpoint is chosen by pass, while both endpoints receive the same id and remark
        // parameters.
        OkGoUtils.OkGoPost(pass ? HttpInterface.INDEPENDENT_PRICE_PASS : HttpInterface.INDEPENDENT_PRICE_REJECT, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(ChangePriceReviewActivity.this, pass ? "审核通过" : "审核未通过");
                // Within this class, onSuccess is the only place the dialog is dismissed.
                dialog.dismiss();
                // Reloads the list through the parent so the reviewed record appears with its
                // updated state.
                httpGetRecordList(true);
            }
        });
    }
}
