/*
 * Lists a market staff member's stores, with a checkbox per row for choosing stores during
 * assignment. The checked state is kept on each store bean, so it survives row recycling, and the
 * host reads the choices back from the same list. A shared preference flag named "checkbox"
 * decides whether checkboxes are shown at all.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.SubStoreListBean;
import com.example.bobocorn_sj.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场人员的门店(分配时可勾选)
 */
public class MarketStoreAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    private List<SubStoreListBean.ResponseBean.TotalStoreListBean> storeList = new ArrayList<>();

    public MarketStoreAdapter(Context context, List<SubStoreListBean.ResponseBean.TotalStoreListBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.storeList = list;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_market_store, null);
            holder.mTvStoreTitle = (TextView) convertView.findViewById(R.id.tv_market_store_title);
            holder.mCbStore = (CheckBox) convertView.findViewById(R.id.cb_market_store);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SubStoreListBean.ResponseBean.TotalStoreListBean bean = storeList.get(position);
        holder.mTvStoreTitle.setText(bean.getTitle());
        //查看已绑定门店时("checkbox"为1)不能勾选
        if ("1".equals(SPUtils.getValue(context, "checkbox"))) {
            holder.mCbStore.setVisibility(View.GONE);
        } else {
            holder.mCbStore.setVisibility(View.VISIBLE);
            // The checkbox is restored from the bean on each bind, because recycled rows keep the
            // previous row's checked state.
            holder.mCbStore.setChecked(bean.isChecked());
            holder.mCbStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the bean's flag and redraws, so the bean stays the single source of
                    // the checked state.
                    bean.setChecked(!bean.isChecked());
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        private TextView mTvStoreTitle;
        private CheckBox mCbStore;
    }
}
