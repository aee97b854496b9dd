/*
 * Binds special coin history rows into the shared money item layout with type name, date and
 * amount, colouring the amount by whether it is negative.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.SpecialBbcoinBean;

public class SpecialBbcoinRvAdapter extends BaseQuickAdapter<SpecialBbcoinBean.ResponseBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public SpecialBbcoinRvAdapter(Context context) {
        super(R.layout.item_about_money);
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SpecialBbcoinBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getType_name())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_num, item.getSpecial_bbcoin());

        // The coin amount is parsed from text to choose the colour: "-100" becomes red, while "0"
        // and "250" take the green resource; text that cannot be parsed throws
        // NumberFormatException.
        if (Double.parseDouble(item.getSpecial_bbcoin()) < 0) {
            helper.setTextColor(R.id.tv_num, Color.RED);
        } else {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.green));
        }

    }
}
