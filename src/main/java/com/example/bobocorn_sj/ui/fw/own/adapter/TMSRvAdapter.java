/*
 * Binds TMS history rows into the shared money item layout, showing type name, date and amount,
 * and colours the amount by its sign.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.TMSBean;

public class TMSRvAdapter extends BaseQuickAdapter<TMSBean.ResponseBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public TMSRvAdapter(Context context) {
        super(R.layout.item_about_money);
        this.mContext = context;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMSBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getType_name())
                .setText(R.id.tv_date,item.getCreated_at())
                .setText(R.id.tv_num,item.getSpecial_tms());
        // The amount text is parsed only for the colour: "-8" shows red, and "0" or "40" use the
        // green resource; unparseable text throws NumberFormatException.
        if(Double.parseDouble(item.getSpecial_tms())<0){
            helper.setTextColor(R.id.tv_num,Color.RED);
        }else {
            helper.setTextColor(R.id.tv_num,mContext.getResources().getColor(R.color.green));
        }
    }
}
