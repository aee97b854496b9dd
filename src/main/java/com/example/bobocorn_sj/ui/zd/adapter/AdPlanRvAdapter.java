/*
 * Serves as the RecyclerView counterpart of AdPlanAdapter. BaseQuickAdapter inflates
 * item_ad_res_list and calls convert for each item, which sets the same fields plus the film name
 * wrapped in 《》 title marks.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.AdResListBean;

public class AdPlanRvAdapter extends BaseQuickAdapter<AdResListBean.ResponseBean, BaseViewHolder> {
    private String ad_from = "";

    public AdPlanRvAdapter() {
        super(R.layout.item_ad_res_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdResListBean.ResponseBean item) {
        // Uses the same from_type mapping as AdPlanAdapter. The label lands in the ad_from field,
        // so this switch must run before the attribute text below reads it.
        switch (item.getFrom_type()) {
            case 1:
                ad_from = "映前";
                break;
            case 2:
                ad_from = "贴片";
                break;
            case 3:
            case 4:
            case 5:
                ad_from = "单屏单场";
                break;
            case 6:
                ad_from = "分众";
                break;
        }

        // The film name is framed in title marks, so a film name X shows as 《X》. The attribute
        // line is built as duration, then "秒 | ", then the placement label, then " | ", then the
        // rank.
        helper.setText(id.ad_res_name_tv, item.getContent_subject())
                .setText(id.ad_res_dcp_tv, item.getDcp_name())
                .setText(id.ad_res_time_tv, item.getStart_ymd() + "-" + item.getEnd_ymd())
                .setText(id.ad_plan_name_tv, item.getSubject())
                .setText(id.ad_film_name_tv,"《"+ item.getFilm_name()+"》")
                .setText(id.ad_res_attribute_tv, item.getDuration() + "秒 | " + ad_from + " | " + item.getRank());


    }
}
