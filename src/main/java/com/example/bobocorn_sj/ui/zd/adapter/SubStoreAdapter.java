/*
 * Fills a ListView with store entries; each row shows a cover image, title, category label, sales
 * text and one of several sign labels. Items of type 0 are split by parent_platid into single
 * stores and chain sub-stores. Each case sets the visibility of all five labels it controls, so a
 * recycled row takes on the right look. Covers load through Glide, and an empty cover string uses
 * a local placeholder. Row views are inflated once and reused through a ViewHolder in the tag.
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
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表适配器
 */
public class SubStoreAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this with the caller's list by reference; all reads go straight to
     * it.
     */
    List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList = new ArrayList<>();
    private Context context;

    public SubStoreAdapter(Context context, List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mainStoreList = mainStoreList;
    }

    @Override
    public int getCount() {
        return mainStoreList.size();
    }

    @Override
    public Object getItem(int i) {
        return mainStoreList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //自定义视图
        ViewHolder listViewHolder = null;
        // New rows get their image and seven text views looked up once; recycled rows take the
        // cached holder from the tag.
        if (view == null) {
            listViewHolder = new ViewHolder();//optimize listview
            //获取list_item布局文件的视图
            view = mInflater.inflate(R.layout.item_main_store, null);
            //获取控件对象
            listViewHolder.mImageMainStore = (ImageView) view.findViewById(R.id.image_main_store);
            listViewHolder.mTvMainStoreName = (TextView) view.findViewById(R.id.tv_mainstore_name);
            listViewHolder.mTvMainStoreSign = (TextView) view.findViewById(R.id.tv_mainstore_sign);
            listViewHolder.mTvStoreSign = (TextView) view.findViewById(R.id.tv_store_sign);
            listViewHolder.mTvMainStoreType = (TextView) view.findViewById(R.id.tv_mainstore_type);
            listViewHolder.mTvStoreType = (TextView) view.findViewById(R.id.tv_store_type);
            listViewHolder.mTvMainStoreMoney = (TextView) view.findViewById(R.id.tv_store_money);
            listViewHolder.mTvChainStoreSign = (TextView) view.findViewById(R.id.tv_chainstore_sign);

            //设置控件集到convertView
            view.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) view.getTag();
        }

        listViewHolder.mTvMainStoreName.setText(mainStoreList.get(i).getTitle());

        // For example, type 0 with parent_platid 0 shows the single-store sign, while type 0 with
        // parent_platid 12 takes the next branch and shows the chain sign instead. Items whose
        // type is not 0 match neither branch, so for them only the title and cover are set.
        if (mainStoreList.get(i).getType() == 0 && mainStoreList.get(i).getParent_platid() == 0) {//单店
            listViewHolder.mTvMainStoreSign.setVisibility(View.GONE);
            listViewHolder.mTvStoreSign.setVisibility(View.VISIBLE);
            listViewHolder.mTvStoreType.setVisibility(View.VISIBLE);
            listViewHolder.mTvMainStoreType.setVisibility(View.GONE);
            listViewHolder.mTvChainStoreSign.setVisibility(View.GONE);
            // StoreType.getStoreType turns the numeric category into display text.
            listViewHolder.mTvStoreType.setText(StoreType.getStoreType(mainStoreList.get(i).getCategory()));
            // Sales go straight into the money text view, so getSales must return a String here.
            listViewHolder.mTvMainStoreMoney.setText(mainStoreList.get(i).getSales());
        } else if (mainStoreList.get(i).getType() == 0 && mainStoreList.get(i).getParent_platid() != 0) {//连锁店子店
            listViewHolder.mTvMainStoreSign.setVisibility(View.GONE);
            listViewHolder.mTvStoreSign.setVisibility(View.GONE);
            listViewHolder.mTvStoreType.setVisibility(View.VISIBLE);
            listViewHolder.mTvMainStoreType.setVisibility(View.GONE);
            // The chain sign replaces the single-store sign; the type label stays visible in both
            // cases.
            listViewHolder.mTvChainStoreSign.setVisibility(View.VISIBLE);
            listViewHolder.mTvStoreType.setText(StoreType.getStoreType(mainStoreList.get(i).getCategory()));
            listViewHolder.mTvMainStoreMoney.setText(mainStoreList.get(i).getSales());
        }
        //封面图
        if (!"".equals(mainStoreList.get(i).getCover())) {
            // The placeholder shows while the image loads, and Glide ties the load to the
            // adapter's context.
            Glide.with(context).load(mainStoreList.get(i).getCover()).placeholder(R.mipmap.item_imagebackground).into(listViewHolder.mImageMainStore);
        } else {
            // Setting the resource directly also clears any cover a recycled row had shown.
            listViewHolder.mImageMainStore.setImageResource(R.mipmap.item_imagebackground);
        }

        return view;
    }


    /**
     * Caches the cover image and seven text views of one row for reuse.
     */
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
