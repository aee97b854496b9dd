/*
 * Binds a list of store records to rows of the item_main_store layout for an AdapterView such as a
 * ListView. The constructor keeps the caller's list by reference. getCount, getItem and getView
 * all read that same list, so changes to it show once the adapter is told to refresh. getView
 * reuses rows through a ViewHolder stored in each row's tag. It fills the name, signs, type,
 * sales, cinema manager details and cover image, and wires the purchase text to open
 * PurchaseActivity for that store.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;

import java.util.ArrayList;
import java.util.List;

public class ZdSelectMainStoreAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor always overwrites this initial empty list with its argument. That argument
     * must be non-null, because getCount calls size() on it.
     */
    List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList = new ArrayList<>();

    public ZdSelectMainStoreAdapter(Context context, List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mainStoreList = mainStoreList;

    }

    @Override
    public int getCount() {
        return mainStoreList.size();
    }

    @Override
    public Object getItem(int position) {
        return mainStoreList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id names a slot rather than a store, and it
        // shifts when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and each child
        // is looked up once. Otherwise the holder saved in the tag supplies the same views without
        // any findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_main_store, null);
            holder.mImageMainStore = (ImageView) convertView.findViewById(R.id.image_main_store);
            holder.mTvMainStoreName = (TextView) convertView.findViewById(R.id.tv_mainstore_name);
            holder.mTvMainStoreSign = (TextView) convertView.findViewById(R.id.tv_mainstore_sign);
            holder.mTvStoreSign = (TextView) convertView.findViewById(R.id.tv_store_sign);
            holder.mTvMainStoreType = (TextView) convertView.findViewById(R.id.tv_mainstore_type);
            holder.mTvStoreType = (TextView) convertView.findViewById(R.id.tv_store_type);
            holder.mTvMainStoreMoney = (TextView) convertView.findViewById(R.id.tv_store_money);
            holder.mTvChainStoreSign = (TextView) convertView.findViewById(R.id.tv_chainstore_sign);
            holder.mCinemaManagerLayout = (RelativeLayout) convertView.findViewById(R.id.cinema_manager_layout);
            holder.mCinemaManagerContact = (TextView) convertView.findViewById(R.id.cinema_manager_contact);
            holder.mCinemaManagerName = (TextView) convertView.findViewById(R.id.cinema_manager_name);
            holder.mCinemaManagerMobile = (TextView) convertView.findViewById(R.id.cinema_manager_mobile);
            holder.tv_store_purchase = (TextView) convertView.findViewById(R.id.tv_store_purchase);
            // Stores the holder on the row so that every later reuse of this row skips the lookups
            // above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mTvMainStoreName.setText(mainStoreList.get(position).getTitle());
        // Set visible on every bind, including rows recycled from earlier positions.
        holder.mCinemaManagerLayout.setVisibility(View.VISIBLE);
        // A new listener replaces the old one on each bind. It captures position and reads the
        // item from the list when tapped, not when bound.
        holder.tv_store_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PurchaseActivity.class);
                // The numeric id is sent as a string by concatenating it with the empty string,
                // e.g. id 42 becomes "42". The location extra is always "1".
                intent.putExtra("sub_store_id", "" + mainStoreList.get(position).getId());
                intent.putExtra("location", "1");
                context.startActivity(intent);
            }
        });

        // type 0 without a parent platform shows the store sign, with a parent the chain store sign
        if (mainStoreList.get(position).getType() == 0 && mainStoreList.get(position).getParent_platid() == 0) {
            holder.mTvMainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreSign.setVisibility(View.VISIBLE);
            holder.mTvStoreType.setVisibility(View.VISIBLE);
            holder.mTvMainStoreType.setVisibility(View.GONE);
            holder.mTvChainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreType.setText(StoreType.getStoreType(mainStoreList.get(position).getCategory()));
            holder.mTvMainStoreMoney.setText(mainStoreList.get(position).getSales());
            holder.mCinemaManagerContact.setText(mainStoreList.get(position).getCm_contact());
            holder.mCinemaManagerName.setText(mainStoreList.get(position).getCm_name());
            holder.mCinemaManagerMobile.setText(mainStoreList.get(position).getCm_mobile());

        } else if (mainStoreList.get(position).getType() == 0 && mainStoreList.get(position).getParent_platid() != 0) {

            // This branch differs from the one above only in showing the chain store sign instead
            // of the store sign. Type, sales and manager fields are filled the same way.
            holder.mTvMainStoreSign.setVisibility(View.GONE);
            holder.mTvStoreSign.setVisibility(View.GONE);
            holder.mTvStoreType.setVisibility(View.VISIBLE);
            holder.mTvMainStoreType.setVisibility(View.GONE);
            holder.mTvChainStoreSign.setVisibility(View.VISIBLE);
            holder.mTvStoreType.setText(StoreType.getStoreType(mainStoreList.get(position).getCategory()));
            holder.mTvMainStoreMoney.setText(mainStoreList.get(position).getSales());
            holder.mCinemaManagerContact.setText(mainStoreList.get(position).getCm_contact());
            holder.mCinemaManagerName.setText(mainStoreList.get(position).getCm_name());
            holder.mCinemaManagerMobile.setText(mainStoreList.get(position).getCm_mobile());

        }

        // Only an exactly empty cover string skips Glide; in that case the placeholder is set
        // directly, so a recycled row does not keep another store's image. A non-empty cover shows
        // the placeholder until Glide finishes loading into the view.
        if(!"".equals(mainStoreList.get(position).getCover())){
            Glide.with(context)
                    .load(mainStoreList.get(position).getCover())
                    .placeholder(R.mipmap.item_imagebackground)
                    .into(holder.mImageMainStore);

        }else{
            holder.mImageMainStore.setImageResource(R.mipmap.item_imagebackground);
        }

        return convertView;
    }



    /**
     * Caches the child views of one inflated row; one instance lives in each row's tag.
     */
    class ViewHolder {

        private ImageView mImageMainStore;

        private TextView mTvMainStoreName;

        private TextView mTvMainStoreSign;

        private TextView mTvStoreSign;

        private TextView mTvChainStoreSign;

        private TextView mTvMainStoreType;

        private TextView mTvStoreType;

        private TextView  mTvMainStoreMoney;

        private RelativeLayout mCinemaManagerLayout;

        private TextView mCinemaManagerContact;
        private TextView mCinemaManagerName;
        private TextView mCinemaManagerMobile;
        private TextView tv_store_purchase;

    }
}
