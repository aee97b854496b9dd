/*
 * Binds each store entry of the select-main-store response into an item_main_store row of a
 * BaseQuickAdapter list. convert sets the title and then picks which markers to show from type and
 * parent_platid: type 0 with parent_platid 0 shows the online and category markers, and type 0
 * with a nonzero parent_platid shows the chain and category markers. Category text comes from
 * StoreType.getStoreType, sales go straight to the money view, and the cover is loaded with Glide
 * through the constructor's Context, with a placeholder image when the cover string is empty.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.bean.StoreType;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;

public class SubStoreRvAdapter extends BaseQuickAdapter<ZdSelectMainStoreBean.ResponseBean.DataBean,BaseViewHolder> {
    /**
     * Context used by Glide.with for every cover load; it is fixed at construction rather than
     * taken from each row view.
     */
    private Context mContext;
    public SubStoreRvAdapter(Context context) {
        // Every row inflates item_main_store, so the adapter has a single item layout.
        super(R.layout.item_main_store);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZdSelectMainStoreBean.ResponseBean.DataBean datas) {
        TextView tvMainStoreSign,tvStoreSign,tvStoreType,tvStoreMainType,tvChainStoreSign,tvStoreMoney;
        ImageView mainStoreImage;
        helper.setText(R.id.tv_mainstore_name,datas.getTitle());
        tvMainStoreSign=helper.getView(R.id.tv_mainstore_sign);//总店标记
        tvStoreSign=helper.getView(R.id.tv_store_sign);//原来的店：银牌是线上，
        tvStoreType=helper.getView(R.id.tv_store_type);//划线的店：电影院，游乐园，剧院
        tvStoreMainType=helper.getView(R.id.tv_mainstore_type);//总店：子店：父店
        tvChainStoreSign=helper.getView(R.id.tv_chainstore_sign);//总店
        tvStoreMoney=helper.getView(R.id.tv_store_money);
        mainStoreImage=helper.getView(R.id.image_main_store);
        //type 为 0 时：没有父店的店，或子店；其它情况不改动标记
        if (datas.getType()==0&&  datas.getParent_platid()==0){
            tvChainStoreSign.setVisibility(View.GONE);
            tvMainStoreSign.setVisibility(View.GONE);//总店标记隐藏
            tvStoreSign.setVisibility(View.VISIBLE);//线上标记显示
            tvStoreType.setVisibility(View.VISIBLE);//线下店类型标记显示
            tvStoreMainType.setVisibility(View.GONE);//隐藏总店
            tvStoreType.setText(StoreType.getStoreType(datas.getCategory()));
            tvStoreMoney.setText(datas.getSales());//钱数

        }else if (datas.getType()==0&&datas.getParent_platid()!=0){//子店
            tvMainStoreSign.setVisibility(View.GONE);//总店标记隐藏
            tvStoreSign.setVisibility(View.GONE);//线上标记隐藏
            tvStoreType.setVisibility(View.VISIBLE);//线下店类型标记显示
            tvStoreMainType.setVisibility(View.GONE);//隐藏总店
            tvChainStoreSign.setVisibility(View.VISIBLE);
            tvStoreType.setText(StoreType.getStoreType(datas.getCategory()));
            tvStoreMoney.setText(datas.getSales());//钱数

        }

        // An empty cover string skips Glide and sets the placeholder directly; a null cover is not
        // equal to "", so it goes through the Glide path.
        if (!"".equals(datas.getCover())){
            Glide.with(mContext).load(datas.getCover()).placeholder(R.mipmap.item_imagebackground).into(mainStoreImage);
        }else {
            mainStoreImage.setImageResource(R.mipmap.item_imagebackground);
        }


    }

}
