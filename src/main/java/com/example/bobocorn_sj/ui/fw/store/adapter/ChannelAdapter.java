/*
 * Shows channels, each with a check box, for multiple choice. The checked state comes from each
 * item's click flag. The ids that were selected before entry are applied once, on the first
 * notifyDataSetChanged after channels are loaded. Row taps are handled by the list's item
 * listener.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;

import java.util.List;

/**
 * 选择渠道 适配器(多选)
 */
public class ChannelAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<StoreGetoryBean> catoryList;
    /**
     * Used only once: it is set to null after being applied, so later refreshes keep the user's
     * changes.
     */
    private List<Integer> selectIds;// 进入时已选中的渠道id

    public ChannelAdapter(Context context, List<StoreGetoryBean> catoryList, List<Integer> selectIds) {
        this.mInflater = LayoutInflater.from(context);
        this.catoryList = catoryList;
        this.selectIds = selectIds;
    }

    @Override
    public void notifyDataSetChanged() {
        //渠道加载后 标记已选中的渠道
        if (selectIds != null && catoryList.size() > 0) {
            for (int i = 0; i < catoryList.size(); i++) {
                if (selectIds.contains(catoryList.get(i).getId())) {
                    catoryList.get(i).setClick(true);
                }
            }
            selectIds = null;
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return catoryList.size();
    }

    @Override
    public Object getItem(int i) {
        return catoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_channel, null);
            holder.mTvChannel = (TextView) view.findViewById(R.id.tv_channel);
            holder.mCheckBoxChannel = (CheckBox) view.findViewById(R.id.checkbox_channel);
            //点击由列表项处理
            holder.mCheckBoxChannel.setClickable(false);
            // Without focus the check box cannot take the row's focus, which leaves the list's
            // item click working.
            holder.mCheckBoxChannel.setFocusable(false);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvChannel.setText(catoryList.get(i).getTitle());
        // The checked state is set on every bind because rows are reused.
        holder.mCheckBoxChannel.setChecked(catoryList.get(i).isClick());
        return view;
    }

    class ViewHolder {
        private TextView mTvChannel;
        private CheckBox mCheckBoxChannel;
    }
}
