/*
 * Wraps a response holding a list of DataBean entries. DataBean is Parcelable and has setters only
 * for title, price, number and isFocus; its other fields are fixed once built. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, since a Parcel stores no
 * field names.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 进货商品列表
 */
public class PurchaseListBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Instances can be written to a Parcel and rebuilt later through CREATOR, so every field
         * that must survive that trip has to be in both writeToParcel and the Parcel constructor.
         */
        public static class DataBean implements Parcelable {

            private int id;
            private String title;
            private String intro;
            /**
             * Price is text, so any arithmetic on it needs parsing first.
             */
            private String price;
            private String unit;
            private String cover_url;
            private int category_id;
            private String category_title;
            private String delivery_date;
            private String shelf_life;
            private String is_deposit;//1:设备商品(押金)
            private String is_bulk;//1:散装商品(需分配杯桶)
            private int number;//进货数量
            /**
             * Defaults to false; a Parcel stores it as one byte, 1 for true and 0 for false.
             */
            private boolean isFocus;

            /**
             * Leaves delivery_date, shelf_life, is_deposit and is_bulk null and isFocus false, so
             * code that builds items this way must not rely on those fields.
             */
            public DataBean(int id, String title, String intro, String price, String unit, String cover_url, int category_id, String category_title, int number) {
                this.id = id;
                this.title = title;
                this.intro = intro;
                this.price = price;
                this.unit = unit;
                this.cover_url = cover_url;
                this.category_id = category_id;
                this.category_title = category_title;
                this.number = number;
            }

            /**
             * Called only through CREATOR; e.g. a field appended after isFocus in writeToParcel
             * must also be read here after the isFocus byte, or every later read shifts.
             */
            protected DataBean(Parcel in) {
                id = in.readInt();
                title = in.readString();
                intro = in.readString();
                price = in.readString();
                unit = in.readString();
                cover_url = in.readString();
                category_id = in.readInt();
                category_title = in.readString();
                delivery_date = in.readString();
                shelf_life = in.readString();
                is_deposit = in.readString();
                is_bulk = in.readString();
                number = in.readInt();
                // Any nonzero byte counts as true, matching the 1 written for a true flag.
                isFocus = in.readByte() != 0;
            }

            /**
             * Required by the Parcelable contract; Android looks up this static field by name to
             * rebuild DataBean instances from a Parcel.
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
             * Zero means the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(intro);
                dest.writeString(price);
                dest.writeString(unit);
                dest.writeString(cover_url);
                dest.writeInt(category_id);
                dest.writeString(category_title);
                dest.writeString(delivery_date);
                dest.writeString(shelf_life);
                dest.writeString(is_deposit);
                dest.writeString(is_bulk);
                dest.writeInt(number);
                dest.writeByte((byte) (isFocus ? 1 : 0));
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnit() {
                return unit;
            }

            public String getCover_url() {
                return cover_url;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getCategory_title() {
                return category_title;
            }

            public String getDelivery_date() {
                return delivery_date;
            }

            public String getShelf_life() {
                return shelf_life;
            }

            public String getIs_deposit() {
                return is_deposit;
            }

            public String getIs_bulk() {
                return is_bulk;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Stores the purchase count with no range check, so zero or negative values are kept
             * as given and written to the next Parcel.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isFocus() {
                return isFocus;
            }

            public void setFocus(boolean focus) {
                isFocus = focus;
            }
        }
    }
}
