/*
 * Shows the goods in an exchange-shop order, reusing the exchange item layout for picture, title,
 * description, count and price. Rows are recycled through a tagged ViewHolder. Pictures load
 * through Glide with a background placeholder, and that placeholder also stands in when an entry
 * has no picture path.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.ExchangeShopDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeShopDetailAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<ExchangeShopDetailBean.ResponseBean.GoodsBean> exchangeShopDetailList = new ArrayList<>();
    private Context context;

    public ExchangeShopDetailAdapter(Context context, List<ExchangeShopDetailBean.ResponseBean.GoodsBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is held by reference; edits to it show after notifyDataSetChanged.
        this.exchangeShopDetailList = list;
    }

    //有多少条数据
    @Override
    public int getCount() {
        return exchangeShopDetailList.size();
    }

    //得到布局里面指定索引的数据
    @Override
    public Object getItem(int position) {
        return exchangeShopDetailList.get(position);
    }

    //得到id
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_exchange_detail, null);//返回要显示的view对象
            holder.mImageGoods = (ImageView) convertView.findViewById(R.id.goods);
            holder.mTvGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.mTvGoodsType = (TextView) convertView.findViewById(R.id.goods_type);
            holder.mTvGoodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder.mBonusAmount = (TextView) convertView.findViewById(R.id.bonus_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null path is not equal to "" and so takes the Glide branch; only an exact empty string
        // skips loading.
        if (!"".equals(exchangeShopDetailList.get(position).getPic_file())) {
            // The placeholder shows while the image loads, so a recycled row does not display the
            // previous row's picture in the meantime.
            Glide.with(context)
                    .load(exchangeShopDetailList.get(position).getPic_file())
                    .placeholder(R.mipmap.item_imagebackground)
                    .into(holder.mImageGoods);
        } else {
            // The same background resource is set directly, which keeps rows without pictures
            // looking like rows still loading.
            holder.mImageGoods.setImageResource(R.mipmap.item_imagebackground);
        }
        holder.mTvGoodsName.setText(exchangeShopDetailList.get(position).getTitle());
        holder.mTvGoodsType.setText(exchangeShopDetailList.get(position).getDescribe());
        // Count and price get text suffixes; for example, num 2 and price 30 display as "2件" and
        // "30奖励金".
        holder.mTvGoodsNum.setText(exchangeShopDetailList.get(position).getNum() + "件");
        holder.mBonusAmount.setText(exchangeShopDetailList.get(position).getPrice() + "奖励金");

        return convertView;
    }

    class ViewHolder {
        private ImageView mImageGoods;
        private TextView mTvGoodsName;
        private TextView mTvGoodsType;
        private TextView mTvGoodsNum;
        private TextView mBonusAmount;
    }
}
