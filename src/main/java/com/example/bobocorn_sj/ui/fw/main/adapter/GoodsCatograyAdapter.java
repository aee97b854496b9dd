/*
 * Draws the left-hand goods category list for the purchase page and highlights one row by index.
 * The selected row gets a white background and the title color. Every other row gets a light grey
 * background and dark text. The host changes the highlight through setSelection and then redraws
 * the list.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货页左侧商品类目
 */
public class GoodsCatograyAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    private List<PurchaseTypeBean.ResponseBean> catograyList = new ArrayList<>();
    /**
     * Index of the highlighted row, 0 by default, so the first category is highlighted before any
     * call to setSelection.
     */
    private int selection = 0;

    public GoodsCatograyAdapter(Context context, List<PurchaseTypeBean.ResponseBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.catograyList = list;
    }

    /**
     * Only stores the index; rows keep their old highlight until the list is redrawn, for example
     * with notifyDataSetChanged.
     */
    public void setSelection(int position) {
        this.selection = position;
    }

    @Override
    public int getCount() {
        return catograyList.size();
    }

    @Override
    public Object getItem(int position) {
        return catograyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_goods_catogray, null);
            holder.mTvCatogray = (TextView) convertView.findViewById(R.id.tv_catogray);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvCatogray.setText(catograyList.get(position).getTitle());
        // Both branches set selected state, background and text color, because recycled rows keep
        // whatever styling they had before.
        if (position == selection) {
            holder.mTvCatogray.setSelected(true);
            holder.mTvCatogray.setBackgroundColor(Color.WHITE);
            holder.mTvCatogray.setTextColor(context.getResources().getColor(R.color.public_title_background));
        } else {
            holder.mTvCatogray.setSelected(false);
            holder.mTvCatogray.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.mTvCatogray.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView mTvCatogray;
    }
}
