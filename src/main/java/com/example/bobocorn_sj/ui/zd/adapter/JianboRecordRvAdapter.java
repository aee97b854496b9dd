/*
 * Shows JianboRecordBean.ResponseBean items in a RecyclerView through BaseQuickAdapter, reusing
 * the item_jianbo_task layout and filling its name, uploader, date and type fields in convert.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.JianboRecordBean;

public class JianboRecordRvAdapter extends BaseQuickAdapter<JianboRecordBean.ResponseBean, BaseViewHolder> {
    public JianboRecordRvAdapter() {
        super(R.layout.item_jianbo_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, JianboRecordBean.ResponseBean item) {
        // The name slot gets the content subject; appending "" turns a null subject into the text
        // "null" instead of failing. Uploader and date fall back to the 暂无 label when empty.
        helper.setText(R.id.jianbo_name, item.getContent_subject() + "")
                .setText(R.id.jianbo_uploader, item.getRealname().isEmpty() ? "上传人：暂无" : "上传人：" + item.getRealname())
                .setText(R.id.jianbo_time, item.getMonitor_date().isEmpty() ? "监播时间：暂无" : "监播时间：" + item.getMonitor_date())
                .setText(R.id.kan_state, item.getType_fmt());
    }
}
