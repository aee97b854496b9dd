/*
 * Displays one redemption record passed in as the databean parcelable extra, filling the name,
 * code, usable time and condition, coin reward and creation time.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoRecordsBean;

/**
 * 核销详情：HeXiaoDetailActivity
 */
public class HeXiaoDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvDatailName;
    TextView mTvDatailCode;
    TextView mTvUseTime;
    TextView mTvUseCondition;
    TextView mTvCoin;
    TextView mTvTime;

    private SpannableStringBuilder builder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("核销详情");
        if (getIntent() != null) {
            // Without the extra, every label except the title keeps its layout text, since nothing
            // is set.
            if (getIntent().getParcelableExtra("databean") != null) {
                HeXiaoRecordsBean.DataBean dataBean = getIntent().getParcelableExtra("databean");
                mTvDatailName.setText(dataBean.getGood_name());
                mTvDatailCode.setText("卡券号: " + dataBean.getCode());
                // setTextColor leaves its result in builder, so each setText must follow its own
                // setTextColor call before the next call overwrites it.
                setTextColor("可用时间: " + dataBean.getUse_time());
                mTvUseTime.setText(builder);
                setTextColor("可用条件: " + dataBean.getUse_condition());
                mTvUseCondition.setText(builder);
                mTvCoin.setText("+" + dataBean.getBbcoin() + "抱抱币");
                mTvTime.setText(dataBean.getCreated_at());
            }
        }

    }

    /**
     * Colors indices 0 to 4, for example the label 可用条件 and its colon in "可用条件: ...", and leaves
     * the value after it in the default color.
     */
    private void setTextColor(String string) {
        builder = new SpannableStringBuilder(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#434343"));
        builder.setSpan(foregroundColorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
