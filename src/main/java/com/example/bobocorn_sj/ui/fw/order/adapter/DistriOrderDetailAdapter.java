/*
 * Binds a fixed list of order detail goods to ListView rows, each showing a cover image, title,
 * unit price and quantity. Rows are recycled through a ViewHolder stored in the row view's tag, so
 * the child views are looked up only once per inflated row.
 */
package com.example.bobocorn_sj.ui.fw.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.order.bean.DistributionOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情商品列表的adapter
 */
public class DistriOrderDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private List<DistributionOrderDetailBean.ResponseBean.GoodsBean> goodsList = new ArrayList<>();

    public DistriOrderDetailAdapter(Context context, List<DistributionOrderDetailBean.ResponseBean.GoodsBean> goodsList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // A null list leaves the empty list in place, so getCount returns 0 instead of throwing.
        if (goodsList != null) {
            // The caller's list is kept by reference, not copied.
            this.goodsList = goodsList;
        }
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row position, not the goods item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and searched for its views. A recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_distri_order_detail, null);
            holder.mImageGoods = convertView.findViewById(R.id.image_goods);
            holder.mTvGoodsName = convertView.findViewById(R.id.tv_goods_name);
            holder.mTvGoodsPrice = convertView.findViewById(R.id.tv_goods_price);
            holder.mTvGoodsNum = convertView.findViewById(R.id.tv_goods_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DistributionOrderDetailBean.ResponseBean.GoodsBean goods = goodsList.get(position);
        // A null or empty cover skips Glide and sets the placeholder directly, which also replaces
        // whatever image a recycled row was showing.
        if (!TextUtils.isEmpty(goods.getCover())) {
            Glide.with(context).load(goods.getCover()).placeholder(R.mipmap.item_imagebackground).into(holder.mImageGoods);
        } else {
            holder.mImageGoods.setImageResource(R.mipmap.item_imagebackground);
        }
        holder.mTvGoodsName.setText(goods.getTitle());
        // The price string is shown as given, with no formatting.
        holder.mTvGoodsPrice.setText(goods.getPrice());
        // The quantity gets an "x" prefix, so a goods_num of "3" shows as "x3".
        holder.mTvGoodsNum.setText("x" + goods.getGoods_num());
        return convertView;
    }

    class ViewHolder {
        private ImageView mImageGoods;//商品图片
        private TextView mTvGoodsName;//商品名称
        private TextView mTvGoodsPrice;//单价
        private TextView mTvGoodsNum;//数量
    }
}
