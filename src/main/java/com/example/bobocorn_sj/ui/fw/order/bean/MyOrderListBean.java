/*
 * Holds a parsed order list response: total count and total price as text, and a trade list with
 * last_page for paging and the orders. Each order, status entry and operation entry is Parcelable,
 * so it can travel in Intents and Bundles. Each class writes its fields in writeToParcel and reads
 * them back in its Parcel constructor. Both sides depend on the same order and types, so a field
 * added to one must be added to the other at the same place. Status entries carry a title and a
 * style, and operations add the action string handed to listeners when a button is tapped.
 */
package com.example.bobocorn_sj.ui.fw.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 采购订单列表 TRADE_LIST_PURCHASE; 配送、客户订单等列表同此 (DeliveryOrderBean, DistributionBean,
 * DistributionOrderBean, CamOrderRecyBean)
 */
public class MyOrderListBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * Totals are kept as strings.
         */
        private String total_count;
        private String total_price;
        private TradeListBean trade_list;

        public String getTotal_count() {
            return total_count;
        }

        public String getTotal_price() {
            return total_price;
        }

        public TradeListBean getTrade_list() {
            return trade_list;
        }

        public static class TradeListBean {
            /**
             * The last page number of the paged list.
             */
            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean implements Parcelable {
                private int trade_id;
                private String no;
                private String store_title;
                private String time;
                private String price;
                /**
                 * Kept as a raw int, and no meaning is given here.
                 */
                private int purchase_category;
                private List<StatusBean> status;
                private List<OperationsBean> operations;

                public int getTrade_id() {
                    return trade_id;
                }

                public String getNo() {
                    return no;
                }

                public String getStore_title() {
                    return store_title;
                }

                public String getTime() {
                    return time;
                }

                public String getPrice() {
                    return price;
                }

                public int getPurchase_category() {
                    return purchase_category;
                }

                public List<StatusBean> getStatus() {
                    return status;
                }

                public List<OperationsBean> getOperations() {
                    return operations;
                }

                public DataBean() {
                }

                /**
                 * Reads in exactly the order writeToParcel writes: trade_id, no, store_title,
                 * time, price, purchase_category, status, then operations.
                 */
                protected DataBean(Parcel in) {
                    trade_id = in.readInt();
                    no = in.readString();
                    store_title = in.readString();
                    time = in.readString();
                    price = in.readString();
                    purchase_category = in.readInt();
                    // The lists are rebuilt with the base StatusBean and OperationsBean creators,
                    // so entries come back as those base types even inside a subclass order.
                    status = in.createTypedArrayList(StatusBean.CREATOR);
                    operations = in.createTypedArrayList(OperationsBean.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(trade_id);
                    // writeString keeps a null string null on the reading side.
                    dest.writeString(no);
                    dest.writeString(store_title);
                    dest.writeString(time);
                    dest.writeString(price);
                    dest.writeInt(purchase_category);
                    // writeTypedList writes -1 for a null list and createTypedArrayList turns that
                    // back into null, so a null list stays null rather than becoming empty.
                    dest.writeTypedList(status);
                    dest.writeTypedList(operations);
                }

                @Override
                public int describeContents() {
                    // No file descriptors are written, hence 0.
                    return 0;
                }

                /**
                 * This creator builds base DataBean instances. MyOrderBean's DataBean declares its
                 * own creator so it is not rebuilt as this type.
                 */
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

                /**
                 * title is the badge text and style is passed to OrderUtil.setStatusBackground by
                 * the list adapters.
                 */
                public static class StatusBean implements Parcelable {
                    private String title;
                    private String style;

                    public String getTitle() {
                        return title;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public StatusBean() {
                    }

                    /**
                     * Reads in the order writeToParcel writes: title, then style.
                     */
                    protected StatusBean(Parcel in) {
                        title = in.readString();
                        style = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(title);
                        dest.writeString(style);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
                        @Override
                        public StatusBean createFromParcel(Parcel in) {
                            return new StatusBean(in);
                        }

                        @Override
                        public StatusBean[] newArray(int size) {
                            return new StatusBean[size];
                        }
                    };
                }

                public static class OperationsBean implements Parcelable {
                    private String title;
                    private String style;
                    /**
                     * The value MyOrderListAdapter passes to onOperation when this operation's
                     * button is tapped.
                     */
                    private String action;

                    public String getTitle() {
                        return title;
                    }

                    public String getStyle() {
                        return style;
                    }

                    public String getAction() {
                        return action;
                    }

                    public OperationsBean() {
                    }

                    /**
                     * Reads title, style and action in the order writeToParcel writes them.
                     */
                    protected OperationsBean(Parcel in) {
                        title = in.readString();
                        style = in.readString();
                        action = in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(title);
                        dest.writeString(style);
                        dest.writeString(action);
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    public static final Creator<OperationsBean> CREATOR = new Creator<OperationsBean>() {
                        @Override
                        public OperationsBean createFromParcel(Parcel in) {
                            return new OperationsBean(in);
                        }

                        @Override
                        public OperationsBean[] newArray(int size) {
                            return new OperationsBean[size];
                        }
                    };
                }
            }
        }
    }
}
