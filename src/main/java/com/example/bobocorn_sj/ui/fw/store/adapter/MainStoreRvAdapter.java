/*
 * Binds store items for a RecyclerView through BaseQuickAdapter, which inflates item_main_store
 * and calls convert for each item. It uses the same row layout and badges as MainStoreAdapter, but
 * tests the kind in a different order: store_type 1 first, then parent_platid 0 for a single
 * store, and otherwise a chain sub-store. In both adapters a non-main store with parent_platid 0
 * is a single store, so every item gets the same kind.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;

/**
 * 门店列表适配器(总店、单店、连锁店子店)
 */
public class MainStoreRvAdapter extends BaseQuickAdapter<MainStoreBean.ResponseBean.TotalStoreListBean, BaseViewHolder> {
    /**
     * Context for Glide cover loads. The item list itself is kept by BaseQuickAdapter.
     */
    private Context mContext;

    public MainStoreRvAdapter(Context context) {
        super(R.layout.item_main_store);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainStoreBean.ResponseBean.TotalStoreListBean datas) {
        helper.setText(R.id.tv_mainstore_name, datas.getTitle());
        TextView tvMainStoreSign = helper.getView(R.id.tv_mainstore_sign);//总店标记
        TextView tvStoreSign = helper.getView(R.id.tv_store_sign);//单店标记
        TextView tvStoreType = helper.getView(R.id.tv_store_type);//店铺类型：电影院，游乐园，剧院
        TextView tvStoreMainType = helper.getView(R.id.tv_mainstore_type);
        TextView tvChainStoreSign = helper.getView(R.id.tv_chainstore_sign);//连锁店子店标记
        TextView tvStoreMoney = helper.getView(R.id.tv_store_money);
        ImageView mainStoreImage = helper.getView(R.id.image_main_store);
        // Hidden on every bind because holders are reused and these two views are not used in this
        // list.
        tvStoreMainType.setVisibility(View.GONE);
        tvStoreMoney.setVisibility(View.GONE);
        if (datas.getStore_type() == 1) {//总店
            tvMainStoreSign.setVisibility(View.VISIBLE);
            tvStoreSign.setVisibility(View.GONE);
            tvStoreType.setVisibility(View.GONE);
            tvChainStoreSign.setVisibility(View.GONE);
        } else if (datas.getParent_platid() == 0) {//单店
            tvMainStoreSign.setVisibility(View.GONE);
            tvStoreSign.setVisibility(View.VISIBLE);
            tvStoreType.setVisibility(View.VISIBLE);
            tvChainStoreSign.setVisibility(View.GONE);
            tvStoreType.setText(StoreType.getStoreType(datas.getCategory()));
        } else {//连锁店子店
            tvMainStoreSign.setVisibility(View.GONE);
            tvStoreSign.setVisibility(View.GONE);
            tvStoreType.setVisibility(View.VISIBLE);
            tvChainStoreSign.setVisibility(View.VISIBLE);
            tvStoreType.setText(StoreType.getStoreType(datas.getCategory()));
        }

        // A null or empty cover falls back to the placeholder resource, which also replaces any
        // image left in a reused holder.
        if (datas.getCover() != null && !"".equals(datas.getCover())) {
            Glide.with(mContext).load(datas.getCover()).placeholder(R.mipmap.item_imagebackground).into(mainStoreImage);
        } else {
            mainStoreImage.setImageResource(R.mipmap.item_imagebackground);
        }
    }
}
