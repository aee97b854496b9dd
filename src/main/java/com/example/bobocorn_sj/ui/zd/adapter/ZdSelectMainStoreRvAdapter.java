/*
 * Binds store records to the item_main_store layout through BaseQuickAdapter, which calls convert
 * for each bound item with its holder and record. convert fills the name and cinema manager texts
 * for every item, and sets signs, type and sales only for type 0 records. It also loads the cover
 * with Glide. Tapping the purchase text saves the store's id and title through SPUtils, then opens
 * PurchaseActivity with that id.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;
import com.example.bobocorn_sj.utils.SPUtils;

public class ZdSelectMainStoreRvAdapter  extends BaseQuickAdapter<ZdSelectMainStoreBean.ResponseBean.DataBean,BaseViewHolder>{
    private Context mContext;
    /**
     * The layout id passed to super is what the base class inflates for each row. The context is
     * kept for Glide, SPUtils and starting the activity.
     */
    public ZdSelectMainStoreRvAdapter(Context context) {
        super(R.layout.item_main_store);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZdSelectMainStoreBean.ResponseBean.DataBean item) {
        // Each setText returns the holder, which lets these four calls chain. Here the manager
        // texts are set for every item, whatever its type.
        helper.setText(R.id.tv_mainstore_name,item.getTitle())
                .setText(R.id.cinema_manager_contact,item.getCm_contact())
                    .setText(R.id.cinema_manager_name,item.getCm_name())
                    .setText(R.id.cinema_manager_mobile,item.getCm_mobile());
        TextView mTvMainStoreSign = helper.getView(R.id.tv_mainstore_sign);
        TextView mTvStoreSign = helper.getView(R.id.tv_store_sign);
        TextView mTvStoreType = helper.getView(R.id.tv_store_type);
        TextView mTvMainStoreType = helper.getView(R.id.tv_mainstore_type);
        TextView mTvChainStoreSign = helper.getView(R.id.tv_chainstore_sign);
        TextView mTvMainStoreMoney  = helper.getView(R.id.tv_store_money);
        ImageView mImageMainStore  = helper.getView(R.id.image_main_store);
        TextView tv_store_purchase  = helper.getView(R.id.tv_store_purchase);
        RelativeLayout mCinemaManagerLayout  = helper.getView(R.id.cinema_manager_layout);
        mCinemaManagerLayout.setVisibility(View.VISIBLE);

        // The listener captures the item itself, so a tap acts on the record bound at that moment.
        tv_store_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PurchaseActivity.class);
                intent.putExtra("sub_store_id", "" +item.getId());
                intent.putExtra("location", "1");
                // These values are written before startActivity, so the id and title are already
                // saved when PurchaseActivity is launched.
                SPUtils.putValue(mContext,"address_store_id",""+item.getId());
                SPUtils.putValue(mContext,"address_store_title",item.getTitle());
                mContext.startActivity(intent);
            }
        });
        // type 0 without a parent platform shows the store sign, with a parent the chain store sign
        if (item.getType() == 0 && item.getParent_platid() == 0) {
            mTvMainStoreSign.setVisibility(View.GONE);
            mTvStoreSign.setVisibility(View.VISIBLE);
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvMainStoreType.setVisibility(View.GONE);
            mTvChainStoreSign.setVisibility(View.GONE);
            mTvStoreType.setText(StoreType.getStoreType(item.getCategory()));
            mTvMainStoreMoney.setText(item.getSales());

        } else if (item.getType() == 0 && item.getParent_platid() != 0) {

            mTvMainStoreSign.setVisibility(View.GONE);
            mTvStoreSign.setVisibility(View.GONE);
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvMainStoreType.setVisibility(View.GONE);
            mTvChainStoreSign.setVisibility(View.VISIBLE);
            mTvStoreType.setText(StoreType.getStoreType(item.getCategory()));
            mTvMainStoreMoney.setText(item.getSales());

        }
        // An exactly empty cover string sets the placeholder directly. Any other value goes to
        // Glide, which shows the placeholder while loading.
        if(!"".equals(item.getCover())){
            Glide.with(mContext)
                    .load(item.getCover())
                    .placeholder(R.mipmap.item_imagebackground)
                    .into(mImageMainStore);

        }else{
            mImageMainStore.setImageResource(R.mipmap.item_imagebackground);
        }

    }
}
