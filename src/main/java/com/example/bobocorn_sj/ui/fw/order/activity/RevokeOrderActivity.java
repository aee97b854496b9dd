/*
 * Cancels an order using a reason the user types in. The submit click posts trade_id and the
 * trimmed reason to the cancel operation. On success, it shows a toast, posts an
 * OrderOperationEvent with the action "cancel" on the default EventBus, and finishes. No activity
 * result is set, so the event is the only signal sent out.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.events.OrderOperationEvent;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 撤销订单(订单操作 cancel)
 * where: "1" 采购订单  "2" 配送订单
 */
public class RevokeOrderActivity extends BaseSwipebackActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_revoke_reason)
    EditText mEtRevokeReason;
    @Bind(R.id.tv_revoke_submit)
    TextView mTvRevokeSubmit;

    private String trade_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revoke_order;
    }

    @Override
    public void initView() {
        mTvTitle.setText("撤销订单");
        // The hint and button text are set in code, so they replace whatever text the layout gives
        // these views.
        mEtRevokeReason.setHint("请输入撤销原因");
        mTvRevokeSubmit.setText("确认撤销");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        trade_id = getIntent().getStringExtra("trade_id");
    }

    @OnClick({R.id.tv_revoke_submit})
    public void click(View view) {
        if (view.getId() == R.id.tv_revoke_submit) {
            httpRevokeOrder();
        }
    }

    private void httpRevokeOrder() {
        // When offline, nothing is sent and the screen stays open for another try.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        // The reason is trimmed, and an empty string is posted as it is.
        params.put("canceled_note", mEtRevokeReason.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.TRADE_OPERATION_CANCEL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(RevokeOrderActivity.this, "撤销订单成功");
                //通知订单列表和详情刷新
                EventBus.getDefault().post(new OrderOperationEvent("cancel"));
                finish();
            }
        });
    }
}
