/*
 * Binds each market staff member to a row showing their real name and mobile number.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.MarketPersonnelBean;

/**
 * 市场人员列表
 */
public class MarketPersonRvAdapter extends BaseQuickAdapter<MarketPersonnelBean.ResponseBean, BaseViewHolder> {
    private Context mContext;

    public MarketPersonRvAdapter(Context context) {
        super(R.layout.item_market_person);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPersonnelBean.ResponseBean item) {
        // Both values come straight from the bean, so null fields show as empty text.
        helper.setText(R.id.tv_market_person_name, item.getRealname())
                .setText(R.id.tv_market_person_mobile, item.getMobile());
    }
}
