/*
 * Binds store entries into item_main_store rows of a RecyclerView through BaseQuickAdapter. Its
 * convert method sets the store name, chooses which badge and type labels show from type and
 * parent_platid, and loads the cover image with Glide or shows the placeholder. The context passed
 * to the constructor is used only for Glide.
 */
package com.example.bobocorn_sj.ui.mp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.mp.bean.StoreMpBean;

public class MarketerStoreRvAdapter extends BaseQuickAdapter<StoreMpBean.ResponseBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public MarketerStoreRvAdapter(Context mContext ){
        super(R.layout.item_main_store);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreMpBean.ResponseBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_mainstore_name,dataBean.getTitle());
        TextView tvMainstoreSign = baseViewHolder.getView(R.id.tv_mainstore_sign);
        TextView tvStoreSign = baseViewHolder.getView(R.id.tv_store_sign);
        TextView tvStoreType = baseViewHolder.getView(R.id.tv_store_type);
        TextView tvMainstoreType = baseViewHolder.getView(R.id.tv_mainstore_type);
        TextView tvChainstoreSign = baseViewHolder.getView(R.id.tv_chainstore_sign);
        TextView tvStoreMoney = baseViewHolder.getView(R.id.tv_store_money);
        ImageView imgae = baseViewHolder.getView(R.id.image_main_store);

        // Type 0 with parent_platid 0 shows the store sign and category label, and hides the
        // main-store, money and chain badges.
        if(dataBean.getType() == 0 && dataBean.getParent_platid() == 0){
            tvMainstoreSign.setVisibility(View.GONE);
            tvStoreSign.setVisibility(View.VISIBLE);
            tvStoreType.setVisibility(View.VISIBLE);
            tvMainstoreType.setVisibility(View.GONE);
            tvStoreType.setText(StoreType.getStoreType(dataBean.getCategory()));
            tvStoreMoney.setVisibility(View.GONE);
            tvChainstoreSign.setVisibility(View.GONE);
        }else if (dataBean.getType() == 0 && dataBean.getParent_platid() != 0){
            tvMainstoreSign.setVisibility(View.GONE);
            tvStoreSign.setVisibility(View.GONE);
            tvStoreType.setVisibility(View.VISIBLE);
            tvMainstoreType.setVisibility(View.GONE);
            tvChainstoreSign.setVisibility(View.VISIBLE);
            tvStoreType.setText(StoreType.getStoreType(dataBean.getCategory()));
        }

        //加载图片
        if( !"".equals(dataBean.getCover())){
            // Runs for any cover that is not the empty string, including null. Glide shows the
            // placeholder until the image arrives.
            Glide.with(mContext).load(dataBean.getCover()).placeholder(R.mipmap.item_imagebackground).into(imgae);
        }else{
            // An empty cover sets the placeholder directly, which also replaces any image left
            // over from a recycled row.
            imgae.setImageResource(R.mipmap.item_imagebackground);
        }
    }
}
