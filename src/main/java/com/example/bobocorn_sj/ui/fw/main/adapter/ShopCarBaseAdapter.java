/*
 * Backs the cart popup list with a SparseArray of selected goods. Each row shows title, price and
 * quantity, and its add and less buttons change the quantity in steps of 10 and report every
 * change through onNumberChanged. The class also summarizes the selection for the next step: the
 * bulk box count (getCategory), a next-step code (getNext), per-item deposit flags (getIsDeposit)
 * and a JSON order list (getList). Every summary walks the array by index with valueAt, so results
 * follow the SparseArray's ascending key order.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车弹框的公共部分：列出已选商品，加减数量，统计散装箱数和是否含设备商品
 */
public abstract class ShopCarBaseAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference: quantity edits here change the caller's bean objects, and setData swaps
     * in a whole new array.
     */
    protected SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList;

    public ShopCarBaseAdapter(Context context, SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList) {
        this.mInflater = LayoutInflater.from(context);
        this.selectedList = selectedList;
    }

    /**
     * 购物车里的数量改变后交给页面处理
     */
    protected abstract void onNumberChanged(PurchaseListBean.ResponseBean.DataBean bean);

    public void setData(SparseArray<PurchaseListBean.ResponseBean.DataBean> selectedList) {
        this.selectedList = selectedList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return selectedList == null ? 0 : selectedList.size();
    }

    @Override
    public Object getItem(int position) {
        // Position is an index into the SparseArray's key order, not a key.
        return selectedList.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the key under which the caller stored the bean, not the row index.
        return selectedList.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_shop_car, null);
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_shopcar_title);
            holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_shopcar_price);
            holder.mTvNum = (TextView) convertView.findViewById(R.id.tv_shopcar_num);
            holder.mImageLess = (ImageView) convertView.findViewById(R.id.image_shopcar_less);
            holder.mImageAdd = (ImageView) convertView.findViewById(R.id.image_shopcar_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PurchaseListBean.ResponseBean.DataBean bean = selectedList.valueAt(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvPrice.setText("￥" + bean.getPrice());
        holder.mTvNum.setText(String.valueOf(bean.getNumber()));
        // Listeners are set again on every call so they capture this row's bean, since convertView
        // may have last shown a different bean.
        holder.mImageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10 with no upper bound here; the subclass decides what the new number
                // means.
                bean.setNumber(bean.getNumber() + 10);
                onNumberChanged(bean);
            }
        });
        holder.mImageLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lowers the quantity by 10 and clamps it at 0. For example, 5 gives -5, which
                // becomes 0. The bean stays in the array at 0 and onNumberChanged is still called.
                int num = bean.getNumber() - 10;
                bean.setNumber(num < 0 ? 0 : num);
                onNumberChanged(bean);
            }
        });
        return convertView;
    }

    /**
     * 散装商品的箱数(需要分配杯桶)
     */
    public int getCategory() {
        // Sums the quantities of items whose is_bulk is "1". For example, bulk items at 10 and 20
        // plus a non-bulk item at 30 give 30.
        int category = 0;
        for (int i = 0; i < getCount(); i++) {
            PurchaseListBean.ResponseBean.DataBean bean = selectedList.valueAt(i);
            if ("1".equals(bean.getIs_bulk())) {
                category += bean.getNumber();
            }
        }
        return category;
    }

    /**
     * 下一步：1 散装进货(选择杯桶) 2 散装不足2箱 3 直接下单 4 没有选择商品
     */
    public int getNext() {
        int total = 0;
        for (int i = 0; i < getCount(); i++) {
            total += selectedList.valueAt(i).getNumber();
        }
        // The total covers every item, bulk or not, so code 4 means every selected quantity is 0.
        if (total == 0) {
            return 4;
        }
        // Worked cases: bulk 0 with other goods at 10 gives 3, bulk 1 gives 2, and bulk 20 gives
        // 1.
        int category = getCategory();
        if (category == 0) {
            return 3;
        } else if (category < 2) {
            return 2;
        }
        return 1;
    }

    /**
     * 每件已选商品是否为设备商品("1"/"0")
     */
    public List<String> getIsDeposit() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            // Adds one entry per array item, including items at 0, so the list lines up with array
            // indexes; a null flag becomes "0".
            String isDeposit = selectedList.valueAt(i).getIs_deposit();
            list.add(isDeposit == null ? "0" : isDeposit);
        }
        return list;
    }

    /**
     * 已选商品的json：[{"id","num","title","price","unit"}]
     */
    public String getList() {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < getCount(); i++) {
                PurchaseListBean.ResponseBean.DataBean bean = selectedList.valueAt(i);
                // Items at 0 or below are skipped, so this JSON can have fewer entries than
                // getIsDeposit returns.
                if (bean.getNumber() <= 0) {
                    continue;
                }
                JSONObject object = new JSONObject();
                // id and num are written as strings, price as getPrice returns it, and a null unit
                // as "".
                object.put("id", String.valueOf(bean.getId()));
                object.put("num", String.valueOf(bean.getNumber()));
                object.put("title", bean.getTitle());
                object.put("price", bean.getPrice());
                object.put("unit", bean.getUnit() == null ? "" : bean.getUnit());
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    class ViewHolder {
        private TextView mTvTitle;
        private TextView mTvPrice;
        private TextView mTvNum;
        private ImageView mImageLess;
        private ImageView mImageAdd;
    }
}
