/*
 * RecyclerView adapter for bonus detail entries that reuses item_about_money and colours the
 * amount by its sign, as AdvertMoneyAdapter does. The stored context is used only to resolve the
 * green colour resource.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.BonusDetailBean;

public class BonusDetailRvAdapter extends BaseQuickAdapter<BonusDetailBean.ResponseBean, BaseViewHolder> {

    private Context mContext;

    public BonusDetailRvAdapter(Context context) {
        super(R.layout.item_about_money);
        mContext= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusDetailBean.ResponseBean item) {
        helper.setText(id.tv_name,item.getType_fmt())
        .setText(id.tv_date,item.getCreated_at())
        .setText(id.tv_num,item.getAmount());
        // The amount string is parsed only to choose a colour: "-3" shows red and "3" shows green.
        // Both branches set a colour because BaseQuickAdapter reuses view holders across items.
        if (Double.parseDouble(item.getAmount())<0){
            helper.setTextColor(id.tv_num,Color.RED);
        }else {
            helper.setTextColor(id.tv_num,mContext.getResources().getColor(R.color.green));
        }

    }
}
