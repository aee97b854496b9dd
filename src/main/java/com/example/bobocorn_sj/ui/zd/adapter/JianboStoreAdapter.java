/*
 * Backs a ListView of cinemas from a list of TaskCinemaListBean.ListBean items that the caller
 * owns. Each row shows a cinema name and its count of tasks not yet completed. getView inflates
 * item_jianbo_task_store only when no recycled view is given and keeps the two text views in a
 * ViewHolder on the row's tag, so later binds only rewrite the texts.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.TaskCinemaListBean;

import java.util.ArrayList;
import java.util.List;

public class JianboStoreAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The constructor's argument replaces this list by reference; getCount and getItem read it
     * directly, so it must not be null.
     */
    private List<TaskCinemaListBean.ListBean> jianboStoreList = new ArrayList<>();
    private Context context;

    public JianboStoreAdapter(Context context, List<TaskCinemaListBean.ListBean> jianboStoreList) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.jianboStoreList = jianboStoreList;
    }

    @Override
    public int getCount() {
        return jianboStoreList.size();
    }

    @Override
    public Object getItem(int i) {
        return jianboStoreList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow the position and not the item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //自定义视图
        ViewHolder listViewHolder = null;
        // Inflating and looking up views only for new rows; recycled rows come back with their
        // holder in the tag.
        if (view == null) {
            listViewHolder = new ViewHolder();//optimize listview
            //获取list_item布局文件的视图
            view = mInflater.inflate(R.layout.item_jianbo_task_store, null);
            //获取控件对象
            listViewHolder.jianbo_cinema_name = (TextView) view.findViewById(R.id.jianbo_cinema_name);
            listViewHolder.jianbo_no_task_num = (TextView) view.findViewById(R.id.jianbo_no_task_num);
            //设置控件集到convertView
            view.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) view.getTag();
        }

        listViewHolder.jianbo_cinema_name.setText(jianboStoreList.get(i).getCinemaname());
        // The count is appended after the label, so 3 gives "待处理任务:3".
        listViewHolder.jianbo_no_task_num.setText("待处理任务:" + jianboStoreList.get(i).getNot_completed_task_num());
        return view;
    }


    /**
     * Holds the two text views of one row so binds need no lookups.
     */
    class ViewHolder {
        private TextView jianbo_cinema_name;
        private TextView jianbo_no_task_num;
    }
}
