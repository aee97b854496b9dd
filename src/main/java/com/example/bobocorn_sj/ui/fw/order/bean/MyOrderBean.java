/*
 * Holds one page of store purchase orders, with last_page for paging. Its DataBean reuses every
 * field, getter and parcel order of the list bean's order. It adds its own CREATOR, so an order
 * unparceled through it comes back as this type rather than the parent.
 */
package com.example.bobocorn_sj.ui.fw.order.bean;

import android.os.Parcel;

import java.util.List;

/**
 * 门店采购订单列表 TRADE_LIST_PURCHASE (store_id)
 */
public class MyOrderBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** 同 MyOrderListBean 的订单; 自有 CREATOR, 经 Parcel 往返后仍是本类 */
        public static class DataBean extends MyOrderListBean.ResponseBean.TradeListBean.DataBean {

            public DataBean() {
            }

            protected DataBean(Parcel in) {
                // All reading is delegated to the parent, so the field order stays the one the
                // parent's writeToParcel writes.
                super(in);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }
    }
}
