/*
 * ListView adapter for balance records: each row shows the type name, date and money amount, with
 * the amount red when negative and green otherwise. Rows are recycled through a ViewHolder tag set
 * when a row is first inflated.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.bean.BalanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额的adapter
 */
public class BalanceAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The empty ArrayList is replaced by the constructor argument, so the adapter reads the
     * caller's list.
     */
    private List<BalanceBean.ResponseBean.ListBean> balanceList = new ArrayList<>();

    public BalanceAdapter(Context context,List<BalanceBean.ResponseBean.ListBean> balanceList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.balanceList = balanceList;
    }

    @Override
    public int getCount() {
        return balanceList.size();
    }

    @Override
    public Object getItem(int position) {
        return balanceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row, which is inflated and tagged with its holder;
        // otherwise the cached holder is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_about_money, null);
            holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvDate = (TextView) convertView.findViewById(R.id.tv_date);
            holder.mTvNum = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvName.setText(balanceList.get(position).getType_name());
        holder.mTvDate.setText(balanceList.get(position).getCreated_at());
        holder.mTvNum.setText(balanceList.get(position).getMoney());
        // getMoney must be numeric text: "-15.00" is red, while "0" and "30" are green. null or
        // non-numeric text makes parseDouble throw during getView.
        if (Double.parseDouble(balanceList.get(position).getMoney()) < 0){

            // Both branches set the color, because a recycled row would otherwise keep the
            // previous item's color.
            holder.mTvNum.setTextColor(Color.RED);
        }else {

            holder.mTvNum.setTextColor(context.getResources().getColor(R.color.green));
        }

        return convertView;
    }

    /**
     * Holds the three views found once per inflated row.
     */
    class ViewHolder {
        private TextView mTvName;
        private TextView mTvDate;
        private TextView mTvNum;
    }
}
