/*
 * Renders store rows for ListView lists. Each row shows the title, a cover image and the badges
 * for its kind of store. getView picks the kind for each item: isChainSubStore is checked first so
 * subclasses can override it, then store_type 1 means a main store, and anything else is a single
 * store. The list is held by reference, so callers change it and then call notifyDataSetChanged to
 * refresh.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;

import java.util.List;

/**
 * 门店列表适配器(搜索结果);总店下的子店列表 SubstoreAdapter 同此
 */
public class MainStoreAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Kept for Glide, which loads each cover against this context.
     */
    private Context context;
    /**
     * Uses a wildcard type so SubstoreAdapter can pass a list of its sub-store items.
     */
    private List<? extends MainStoreBean.ResponseBean.TotalStoreListBean> storeList;

    public MainStoreAdapter(Context context, List<? extends MainStoreBean.ResponseBean.TotalStoreListBean> storeList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.storeList = storeList;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int i) {
        return storeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_main_store, null);
            holder.mImageMainStore = (ImageView) view.findViewById(R.id.image_main_store);
            holder.mTvMainStoreName = (TextView) view.findViewById(R.id.tv_mainstore_name);
            holder.mTvMainStoreSign = (TextView) view.findViewById(R.id.tv_mainstore_sign);
            holder.mTvStoreSign = (TextView) view.findViewById(R.id.tv_store_sign);
            holder.mTvMainStoreType = (TextView) view.findViewById(R.id.tv_mainstore_type);
            holder.mTvStoreType = (TextView) view.findViewById(R.id.tv_store_type);
            holder.mTvMainStoreMoney = (TextView) view.findViewById(R.id.tv_store_money);
            holder.mTvChainStoreSign = (TextView) view.findViewById(R.id.tv_chainstore_sign);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MainStoreBean.ResponseBean.TotalStoreListBean store = storeList.get(i);
        holder.mTvMainStoreName.setText(store.getTitle());
        // The type and money views are hidden on every row. The other four views are set on every
        // path, because a recycled row may still show another kind's badges.
        holder.mTvMainStoreType.setVisibility(View.GONE);
        holder.mTvMainStoreMoney.setVisibility(View.GONE);
        // Example: store_type 2 with parent_platid 7 is a chain sub-store and shows the chain
        // badge and category. Store_type 1 shows the main-store badge. Store_type 2 with
        // parent_platid 0 shows the single-store badge and category.
        if (isChainSubStore(store)) {//连锁店子店
            holder.mTvMainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreSign.setVisibility(View.GONE);
            holder.mTvStoreType.setVisibility(View.VISIBLE);
            holder.mTvChainStoreSign.setVisibility(View.VISIBLE);
            holder.mTvStoreType.setText(StoreType.getStoreType(store.getCategory()));
        } else if (store.getStore_type() == 1) {//总店
            holder.mTvMainStoreSign.setVisibility(View.VISIBLE);
            holder.mTvStoreSign.setVisibility(View.GONE);
            holder.mTvStoreType.setVisibility(View.GONE);
            holder.mTvChainStoreSign.setVisibility(View.GONE);
        } else {//单店
            holder.mTvMainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreSign.setVisibility(View.VISIBLE);
            holder.mTvStoreType.setVisibility(View.VISIBLE);
            holder.mTvChainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreType.setText(StoreType.getStoreType(store.getCategory()));
        }
        //封面图
        if (store.getCover() != null && !"".equals(store.getCover())) {
            Glide.with(context).load(store.getCover()).placeholder(R.mipmap.item_imagebackground).into(holder.mImageMainStore);
        } else {
            holder.mImageMainStore.setImageResource(R.mipmap.item_imagebackground);
        }
        return view;
    }

    /**
     * 连锁店子店:不是总店且有所属总店
     */
    protected boolean isChainSubStore(MainStoreBean.ResponseBean.TotalStoreListBean store) {
        // Subclasses may override this test. SubstoreAdapter returns true, so all of its rows show
        // as chain sub-stores.
        return store.getStore_type() != 1 && store.getParent_platid() != 0;
    }

    class ViewHolder {
        private ImageView mImageMainStore;
        private TextView mTvMainStoreName;
        private TextView mTvMainStoreSign;
        private TextView mTvStoreSign;
        private TextView mTvStoreType;
        private TextView mTvMainStoreType;
        private TextView mTvMainStoreMoney;
        private TextView mTvChainStoreSign;
    }
}
