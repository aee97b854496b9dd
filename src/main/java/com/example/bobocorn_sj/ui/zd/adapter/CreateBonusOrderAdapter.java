/*
 * Shows the goods chosen for a bonus-points order: picture, title, description, quantity and
 * price. noty swaps in a new list and refreshes. getView recycles rows through a ViewHolder and
 * loads pictures with Glide, clearing the image when an entry has no picture path.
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
import com.example.bobocorn_sj.ui.zd.bean.BonusShopBean;

import java.util.ArrayList;
import java.util.List;

public class CreateBonusOrderAdapter extends BaseAdapter {
    private List<BonusShopBean.ResponseBean.BonusGoodsListBean> list = new ArrayList<>();
    private Context context;

    public CreateBonusOrderAdapter(Context context, List<BonusShopBean.ResponseBean.BonusGoodsListBean> mList) {
        this.context = context;
        // The given list is used directly; a null list makes getCount throw.
        this.list = mList;
    }

    //有多少条数据
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Replaces the backing list and triggers a redraw, so the next layout pass reads counts and
     * rows from the new list.
     */
    public void noty(List<BonusShopBean.ResponseBean.BonusGoodsListBean> mlist) {
        this.list = mlist;
        this.notifyDataSetChanged();
    }

    //得到布局里面指定索引的数据
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    //得到id
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // A new LayoutInflater is obtained from the context on each inflate instead of being
            // cached in a field.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exchange_detail, null);//返回要显示的view对象
            holder.mImageGoods = (ImageView) convertView.findViewById(R.id.goods);
            holder.mTvGoodsName = (TextView) convertView.findViewById(R.id.goods_name);
            holder.mTvGoodsType = (TextView) convertView.findViewById(R.id.goods_type);
            holder.mTvGoodsNum = (TextView) convertView.findViewById(R.id.goods_num);
            holder.mBonusAmount = (TextView) convertView.findViewById(R.id.bonus_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The comparison is written as "".equals(...) so a null path does not throw; a null path
        // is not equal to "" and therefore takes the load branch.
        if (!"".equals(list.get(position).getPic_file())) {
            Glide.with(context).load(list.get(position).getPic_file()).into(holder.mImageGoods);
        } else {
            // Clearing cancels any Glide request still pending for this recycled view, so an image
            // from an earlier row cannot land later; the drawable is then blanked.
            Glide.with(context).clear(holder.mImageGoods);
            holder.mImageGoods.setImageDrawable(null);
        }
        holder.mTvGoodsName.setText(list.get(position).getTitle());
        holder.mTvGoodsType.setText(list.get(position).getDescribe());
        // Unit suffixes are appended to the raw values; for example, a number of 3 shows as "3个",
        // and a price of 50 shows as "50奖励金".
        holder.mTvGoodsNum.setText(list.get(position).getNumber() + "个");
        holder.mBonusAmount.setText(list.get(position).getPrice() + "奖励金");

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
