/*
 * Lists clerk entries in an AdapterView, showing each clerk's real name and store title. It
 * follows the usual BaseAdapter pattern: the count and items come straight from the caller's list,
 * and getView recycles rows through a tagged ViewHolder.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.ClerkListBean;

import java.util.ArrayList;
import java.util.List;

public class ClerkListAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<ClerkListBean.ResponseBean> clerkList = new ArrayList<>();
    private Context context;

    public ClerkListAdapter(Context context, List<ClerkListBean.ResponseBean> clerkList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is kept by reference rather than copied, so the host must refresh the
        // adapter after changing it.
        this.clerkList = clerkList;
    }

    //有多少条数据
    @Override
    public int getCount() {
        return clerkList.size();
    }

    //得到布局里面指定索引的数据
    @Override
    public Object getItem(int position) {
        return clerkList.get(position);
    }

    //得到id
    @Override
    public long getItemId(int position) {
        // The position is returned as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing a null parent means the root layout params of the item layout are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_clerk, null);//返回要显示的view对象
            holder.mTvClerkName = (TextView) convertView.findViewById(R.id.tv_clerk_name);
            holder.mTvClerkStore = (TextView) convertView.findViewById(R.id.tv_clerk_store);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both fields are rebound on every call, so recycled rows show only the current clerk's
        // data.
        holder.mTvClerkName.setText(clerkList.get(position).getRealname());
        holder.mTvClerkStore.setText(clerkList.get(position).getStore_title());

        return convertView;
    }

    class ViewHolder {
        private TextView mTvClerkName;
        private TextView mTvClerkStore;
    }
}
