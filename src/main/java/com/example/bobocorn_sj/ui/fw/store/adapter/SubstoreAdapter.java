/*
 * Shows a main store's sub-stores using MainStoreAdapter's rows. It overrides isChainSubStore so
 * every row gets the chain sub-store badge and category, whatever its store_type.
 */
package com.example.bobocorn_sj.ui.fw.store.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.fw.store.bean.MainStoreBean;
import com.example.bobocorn_sj.ui.fw.store.bean.SubstoreBean;

import java.util.List;

/**
 * 总店下的子店列表适配器, 同 MainStoreAdapter; 每一项都是连锁店子店
 */
public class SubstoreAdapter extends MainStoreAdapter {

    public SubstoreAdapter(Context context, List<SubstoreBean.ResponseBean.SubStoreListBean> substoreList) {
        super(context, substoreList);
    }

    @Override
    protected boolean isChainSubStore(MainStoreBean.ResponseBean.TotalStoreListBean store) {
        return true;
    }
}
