/*
 * Shows advert resource entries in a ListView through a BaseAdapter, with each row using
 * item_ad_res_list. getView fills the content subject, dcp name, date range and plan subject, and
 * builds one combined attribute line. That line first needs the numeric from_type turned into a
 * placement label, which is held in the adapter-wide ad_from field. Rows are recycled through a
 * ViewHolder kept in the view's tag, so inflation and view lookups happen only for new rows.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.AdResListBean;

import java.util.List;

public class AdPlanAdapter extends BaseAdapter {
    private Context context;
    private List<AdResListBean.ResponseBean> planListList;
    private LayoutInflater mInflater = null;
    /**
     * Scratch field that each getView call writes before it builds the attribute text. It is
     * shared across all rows rather than being local to one call.
     */
    private String ad_from = "";

    public AdPlanAdapter(Context context, List<AdResListBean.ResponseBean> planListList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.planListList = planListList;
    }

    @Override
    public int getCount() {
        return planListList.size();
    }

    @Override
    public Object getItem(int i) {
        return planListList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A fresh row is inflated and its views cached only when the ListView passes no view to
        // reuse; otherwise the earlier holder is read back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_ad_res_list, null);

            holder.ad_res_name_tv =  view.findViewById(id.ad_res_name_tv);
            holder.ad_res_dcp_tv =  view.findViewById(id.ad_res_dcp_tv);
            holder.ad_res_attribute_tv =  view.findViewById(id.ad_res_attribute_tv);
            holder.ad_res_time_tv =  view.findViewById(id.ad_res_time_tv);
            holder.ad_plan_name_tv =  view.findViewById(id.ad_plan_name_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.ad_res_name_tv.setText(planListList.get(i).getContent_subject());
        holder.ad_res_dcp_tv.setText(planListList.get(i).getDcp_name());
        // Maps from_type to a placement label: 1 gives 映前, 2 gives 贴片, 3, 4 and 5 all share 单屏单场,
        // and 6 gives 分众.
        switch (planListList.get(i).getFrom_type()) {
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
        // The date range is the start and end values joined by a single hyphen with no spaces.
        holder.ad_res_time_tv.setText(planListList.get(i).getStart_ymd() + "-" + planListList.get(i).getEnd_ymd());
        // Attribute line example: duration 15, from_type 4 and rank 3 produce "15秒 | 单屏单场 | 3".
        holder.ad_res_attribute_tv.setText(planListList.get(i).getDuration() + "秒 | " + ad_from + " | " + planListList.get(i).getRank());
        holder.ad_plan_name_tv.setText(planListList.get(i).getSubject());
        return view;
    }

    //内部类
    class ViewHolder {
        private TextView ad_res_name_tv;
        private TextView ad_res_dcp_tv;
        private TextView ad_res_from_tv;
        private TextView ad_res_time_tv;
        private TextView ad_plan_name_tv;
        private TextView ad_res_attribute_tv;//广告属性
        private TextView ad_res_rank_tv;

    }

}
