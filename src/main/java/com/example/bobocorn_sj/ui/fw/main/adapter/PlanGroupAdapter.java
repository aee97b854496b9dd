/*
 * Shows advertising groups in a RecyclerView and filters them by a name substring. mSourceList
 * holds every group and mFilterList holds what is currently shown. Filtering builds a new list
 * without changing the source, and publishResults swaps it in and redraws. Click positions refer
 * to the filtered list, so hosts should look items up through getmFilterList.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.PlanGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告组列表(可按名称筛选)
 */
public class PlanGroupAdapter extends RecyclerView.Adapter<PlanGroupAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<PlanGroupBean.ResponseBean> mSourceList;
    /**
     * Starts as the same list object as mSourceList; it becomes a separate list only after a
     * non-empty filter runs.
     */
    private List<PlanGroupBean.ResponseBean> mFilterList;
    private onItemClickListener listener;

    public PlanGroupAdapter(Context context, List<PlanGroupBean.ResponseBean> list) {
        this.context = context;
        this.mSourceList = list;
        this.mFilterList = list;
    }

    /**
     * Returns the currently shown list; index it with the positions passed to onItemClick.
     */
    public List<PlanGroupBean.ResponseBean> getmFilterList() {
        return mFilterList;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String name = mFilterList.get(position).getGroup_name();
        holder.mTvGroupName.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The name comes from the filtered row bound here, so it matches what the user
                    // tapped.
                    listener.onItemClick(position, name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. Android runs performFiltering off the main thread and
        // publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or empty query restores the full source list. Otherwise the match is
                // case-sensitive and can be anywhere in the name: "bc" matches "abcd", and entries
                // with a null name are skipped.
                String key = constraint == null ? "" : constraint.toString();
                List<PlanGroupBean.ResponseBean> result;
                if (key.isEmpty()) {
                    result = mSourceList;
                } else {
                    result = new ArrayList<>();
                    for (PlanGroupBean.ResponseBean bean : mSourceList) {
                        if (bean.getGroup_name() != null && bean.getGroup_name().contains(key)) {
                            result.add(bean);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and redraws, so positions from earlier clicks may no
                // longer point to the same entries.
                mFilterList = (List<PlanGroupBean.ResponseBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface onItemClickListener {
        void onItemClick(int position, String name);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGroupName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = (TextView) itemView.findViewById(R.id.tv_group_name);
        }
    }
}
