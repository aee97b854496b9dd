/*
 * Lets the user choose a store for an unbind reason. click opens SelectBelongStoreActivity and
 * waits for a result, and onActivityResult keeps the returned id and title and shows the title.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;

/**
 * 解绑原因: 选择店铺(SelectBelongStoreActivity)
 */
public class UnBindReasonActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvStoreTitle;

    /**
     * Request code that links the returned result to this call.
     */
    private static final int SELECT_STORE = 1;
    String store_id = "";
    String store_title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_reason;
    }

    @Override
    public void initView() {
        mTvTitle.setText("解绑原因");
    }

    /**
     * 选择店铺
     */
    public void click() {
        Intent intent = new Intent(this, SelectBelongStoreActivity.class);
        startActivityForResult(intent, SELECT_STORE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it answers this request, carries
        // SelectBelongStoreActivity.STORE_BELONG as its result code and has data. Leaving without
        // a choice keeps the earlier store_id and title.
        if (requestCode == SELECT_STORE && resultCode == SelectBelongStoreActivity.STORE_BELONG && data != null) {
            store_id = data.getStringExtra("store_id");
            store_title = data.getStringExtra("store_title");
            mTvStoreTitle.setText(store_title);
        }
    }
}
