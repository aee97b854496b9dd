/*
 * Binds BbcoinBean list entries into item_about_money for a BaseQuickAdapter list, showing the
 * type name, date and bbcoin amount in red below zero and green otherwise.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.BbcoinBean;

/**
 * 铂豆的adapter
 */
public class BbcoinRvAdapter extends BaseQuickAdapter<BbcoinBean.ResponseBean.ListBean,BaseViewHolder> {
    /**
     * Used only to resolve the green color resource.
     */
    private Context mContext;
    public BbcoinRvAdapter( Context context) {
        super(R.layout.item_about_money);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, BbcoinBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getType_name())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_num, item.getBbcoin());

        // getBbcoin must be numeric text: "-3" is red, while "0" or "12" is green. Anything that
        // does not parse throws from convert.
        if (Double.parseDouble(item.getBbcoin()) < 0) {
            helper.setTextColor(R.id.tv_num, Color.RED);
        } else {
            helper.setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.green));
        }
    }
}
