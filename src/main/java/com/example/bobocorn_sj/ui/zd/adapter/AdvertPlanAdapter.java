/*
 * Minimal ListView adapter that shows one text per advert plan, the plan subject, in the
 * item_advert_plan layout. The list given to the constructor replaces the empty default and is
 * read directly by getCount, getItem and getView, so list entry i is row i. Views are recycled
 * with a single-field ViewHolder stored as the tag.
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
import com.example.bobocorn_sj.ui.zd.bean.AdvertPlanBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertPlanAdapter extends BaseAdapter {
    private Context context;
    /**
     * This default is overwritten by the constructor, so the caller's list object is always the
     * data source.
     */
    private List<AdvertPlanBean.ResponseBean> advertPlanList = new ArrayList<>();
    private LayoutInflater mInflater = null;

    public AdvertPlanAdapter(Context context, List<AdvertPlanBean.ResponseBean> advertPlanList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.advertPlanList = advertPlanList;
    }

    @Override
    public int getCount() {
        return advertPlanList.size();
    }

    @Override
    public Object getItem(int i) {
        return advertPlanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so it tracks index rather than the plan itself.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Only a new row is inflated and looked up; a reused row supplies its holder from the tag
        // set here.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_advert_plan, null);

            holder.mTvAdvertPlan =  view.findViewById(id.tv_advert_plan);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvAdvertPlan.setText(advertPlanList.get(i).getSubject());

        return view;
    }

    //内部类
    class ViewHolder {

        private TextView mTvAdvertPlan;

    }

}
