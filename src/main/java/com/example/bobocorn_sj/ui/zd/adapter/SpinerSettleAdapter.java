/*
 * Supplies dropdown rows for a list of plain strings, one string per item_spinner row. The list
 * reference is set in the constructor or replaced by refreshData, which notifies no observers.
 * getView reuses rows through a ViewHolder kept in the view tag.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

import java.util.List;

/**
 * 结算下拉列表适配器
 */
public class SpinerSettleAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mSettleObjects;

    public SpinerSettleAdapter(Context context, List<String> SettleObjects) {
        mInflater = LayoutInflater.from(context);
        mSettleObjects = SettleObjects;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the dropdown to
     * show the new items.
     */
    public void refreshData(List<String> SettleObjects, int selIndex) {
        mSettleObjects = SettleObjects;
        if (selIndex < 0) {
            selIndex = 0;
        }
        if (mSettleObjects != null && mSettleObjects.size() != 0
                && selIndex >= mSettleObjects.size()) {
            mSettleObjects.size();
        }
    }

    public int getCount() {
        // This has no null check, so a list must be set before the adapter is attached.
        return mSettleObjects.size();
    }

    public Object getItem(int position) {
        return mSettleObjects.get(position).toString();
    }


    //点击单个条目
    public interface IOnItemClickListener{
        /**
         * Callback that takes the chosen position.
         */
        void onItemClickSelect(int pos);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int pos, View rowView, ViewGroup parent) {
        ViewHolder holder = null;
        // New rows are inflated once; recycled rows reuse the holder stored in their tag.
        if (rowView == null) {
            rowView = mInflater.inflate(R.layout.item_spinner, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) rowView.findViewById(R.id.textView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        if (mSettleObjects != null) {
            // The string is shown as is, with no formatting.
            holder.mTextView.setText(mSettleObjects.get(pos));

        }
        return rowView;
    }

    public class ViewHolder {
        TextView mTextView;
    }
}
