/*
 * Lists advert cash records in a ListView through a BaseAdapter with the item_about_money layout,
 * showing the type name, creation time and amount on each row. The amount's text colour shows its
 * sign: negative amounts are red, and all others use the app's green colour resource. Rows are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.bean.AdvertMoneyBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertMoneyAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty initial list is replaced by the constructor argument, so the caller's own list is
     * the one that every method reads.
     */
    private List<AdvertMoneyBean.ResponseBean.ListBean> advertMoneyList = new ArrayList<>();
    private LayoutInflater mInflater = null;

    public AdvertMoneyAdapter(Context context, List<AdvertMoneyBean.ResponseBean.ListBean> advertMoneyList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.advertMoneyList = advertMoneyList;
    }

    @Override
    public int getCount() {
        return advertMoneyList.size();
    }

    @Override
    public Object getItem(int i) {
        return advertMoneyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Inflation and the three view lookups happen only for a new row; a recycled row returns
        // its cached holder from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_about_money, null);

            holder.mTvName =  view.findViewById(id.tv_name);
            holder.mTvDate =  view.findViewById(id.tv_date);
            holder.mTvNum =  view.findViewById(id.tv_num);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvName.setText(advertMoneyList.get(i).getType_name());
        holder.mTvDate.setText(advertMoneyList.get(i).getCreated_at());
        holder.mTvNum.setText(advertMoneyList.get(i).getAd_cash());
        // The amount string is parsed to a double only to test its sign. For example, "-12.50"
        // turns red, while "0" or "8" turns green. Both branches set the colour because a recycled
        // row otherwise keeps the colour from the item it showed before.
        if (Double.parseDouble(advertMoneyList.get(i).getAd_cash())<0){
            holder.mTvNum.setTextColor(Color.RED);
        }else {
            holder.mTvNum.setTextColor(context.getResources().getColor(R.color.green));
        }

        return view;
    }

    //内部类
    class ViewHolder {

        private TextView mTvNum;
        private TextView mTvDate;
        private TextView mTvName;

    }

}
