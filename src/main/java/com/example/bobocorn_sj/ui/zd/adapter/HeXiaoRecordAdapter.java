/*
 * Binds record items to rows of a RecyclerView list through BaseQuickAdapter, which inflates the
 * item layout given to the constructor and calls convert once for each row it shows.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoRecordsBean;

public class HeXiaoRecordAdapter extends BaseQuickAdapter<HeXiaoRecordsBean.DataBean, BaseViewHolder> {

    public HeXiaoRecordAdapter() {
        super(R.layout.item_hexiao_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeXiaoRecordsBean.DataBean item) {
        // Each row shows the goods name, the creation time and the bbcoin amount with a plus sign
        // in front, so 20 becomes "+20 抱抱币".
        helper.setText(R.id.tv_record_good_name, item.getGood_name())
                .setText(R.id.tv_record_createTime, item.getCreated_at())
                .setText(R.id.tv_record_price, "+" + item.getBbcoin() + " 抱抱币");
    }
}
