/*
 * Shows purchase categories, each with a cover image and title, and starts an activity when one is
 * tapped. The target depends on two stored values read through SPUtils at click time. One exact
 * combination goes to ZdSelectMainStoreActivity with the category id. Any other combination goes
 * straight to PurchaseActivity with the category id, an empty sub store id and the category's
 * purchase_category.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseTypeBean;
import com.example.bobocorn_sj.ui.zd.activity.ZdSelectMainStoreActivity;
import com.example.bobocorn_sj.utils.SPUtils;

import java.util.List;

/**
 * 首页商品分类(横向)，点击进入该分类的进货页
 */
public class ShoppingTypeRecyclerAdapter extends RecyclerView.Adapter<ShoppingTypeRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<PurchaseTypeBean.ResponseBean> list;

    public ShoppingTypeRecyclerAdapter(Context context, List<PurchaseTypeBean.ResponseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PurchaseTypeBean.ResponseBean bean = list.get(position);
        holder.mTvType.setText(bean.getTitle());
        // A null or empty cover sets the placeholder directly, which also clears an image a
        // recycled holder still shows.
        if (bean.getCover_url() != null && !"".equals(bean.getCover_url())) {
            Glide.with(context).load(bean.getCover_url()).into(holder.mImageType);
        } else {
            holder.mImageType.setImageResource(R.mipmap.item_imagebackground);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The values are read on each tap rather than at bind time, so a change to them
                // applies on the next tap without rebinding. Both must match exactly: "19" for gid
                // and "1" for type.
                if (SPUtils.getValue(context, "gid").equals("19") && SPUtils.getValue(context, "type").equals("1")) {
                    //总店先选门店，再进该分类的进货页
                    intent = new Intent(context, ZdSelectMainStoreActivity.class);
                    intent.putExtra("where", "0");
                    // The extra key is spelled "catogray_id" in both branches, and receivers must
                    // read it with this spelling.
                    intent.putExtra("catogray_id", String.valueOf(bean.getId()));
                } else {
                    intent = new Intent(context, PurchaseActivity.class);
                    intent.putExtra("catogray_id", String.valueOf(bean.getId()));
                    // location and sub_store_id are passed as the strings "0" and "".
                    intent.putExtra("location", "0");
                    intent.putExtra("sub_store_id", "");
                    intent.putExtra("purchase_category", bean.getPurchase_category());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageType;
        TextView mTvType;

        ViewHolder(View itemView) {
            super(itemView);
            mImageType = (ImageView) itemView.findViewById(R.id.image_shopping_type);
            mTvType = (TextView) itemView.findViewById(R.id.tv_shopping_type);
        }
    }
}
