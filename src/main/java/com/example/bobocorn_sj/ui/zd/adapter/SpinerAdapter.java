/*
 * Supplies dropdown rows from a list of content plan entries, showing each entry's subject in the
 * item_spinner layout. The list can be swapped through refreshData or through the
 * notifyDataSetChanged overload; only the overload also asks the view to redraw. getView reuses
 * rows through a ViewHolder and sets no text when the list is null.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.AdvertWaterRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列表子项适配器
 */
public class SpinerAdapter extends BaseAdapter{

    private LayoutInflater mInflater;
    private List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> mObjects =new ArrayList<>();

    public SpinerAdapter(Context context, List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> objects) {
        mInflater = LayoutInflater.from(context);
        mObjects = objects;
    }

    /**
     * Swaps in the new list but notifies no observers, so the view updates only after a separate
     * notifyDataSetChanged call.
     */
    public void refreshData(List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> objects, int selIndex) {
        mObjects = objects;
        if (selIndex < 0) {
            selIndex = 0;
        }
        if (mObjects != null && mObjects.size() != 0
                && selIndex >= mObjects.size()) {
            mObjects.size();
        }
    }

    public int getCount() {
        // A null list reports one row; getView then leaves that row's text as inflated.
        return mObjects == null ? 1 : mObjects.size();
    }

    public Object getItem(int position) {
        // Returns the entry's toString text, not the entry itself.
        return mObjects.get(position).toString();
    }


    //点击单个条目
    public interface IOnItemSelectListener{
        /**
         * Callback that receives the clicked row's position.
         */
        void onItemClick(int pos);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置要展示的集合
     * @param actionTypes 展示的内容
     */
    public void notifyDataSetChanged(List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> actionTypes){
        mObjects = actionTypes;
        // This calls the inherited no-argument notifyDataSetChanged, not this overload, so there
        // is no recursion.
        notifyDataSetChanged();
    }

    public View getView(final int pos, View rowView, ViewGroup parent) {
        ViewHolder holder = null;
        // The inflated row and its holder are reused for later positions through the view tag.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.item_spinner, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) rowView.findViewById(R.id.textView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        // With a null list the row keeps whatever text it already had.
        if (mObjects != null) {
            holder.mTextView.setText(mObjects.get(pos).getSubject());
        }
        return rowView;
    }

    public class ViewHolder {
        TextView mTextView;
    }
}
