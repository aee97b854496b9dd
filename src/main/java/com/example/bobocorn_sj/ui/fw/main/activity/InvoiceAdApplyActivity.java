/*
 * Menu screen with a title and three entries, each opening another invoice screen; the layout id
 * and the initView hook serve the base activity, and clicks arrive through the generated binder.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

public class InvoiceAdApplyActivity extends BaseSwipebackActivity {

    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_advertiser_apply;
    }

    @Override
    public void initView() {
        tvTitle.setText("发票申请");
    }

    /**
     * Ids other than the three bound ones fall through the switch and do nothing; no extras are
     * attached to any of the Intents.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_make_invoice:
                startActivity(new Intent(InvoiceAdApplyActivity.this,MakeAdInvoiceActivity.class));
                break;
            case R.id.tv_invoice_history:
                startActivity(new Intent(InvoiceAdApplyActivity.this, InvoiceAdHistoryActivity.class));
                break;
            case R.id.tv_invoice_manage:
                startActivity(new Intent(InvoiceAdApplyActivity.this,InvoiceMangeActivity.class));
                break;
        }
    }

}
