/*
 * Wraps a price-change record response. response holds a list of DataBean records, each with a
 * store title, creator, creation time, price detail, status, reviewer, review time and remark.
 * DataBean implements Parcelable, so a record can be written into a Parcel and read back.
 */
package com.example.bobocorn_sj.ui.fw.store.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 改价记录
 */
public class ChangePriceRecordBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Parcelable {

            private int id;
            private String store_title;
            private String created;
            private String create_user_name;
            private String price_detail;
            private int status;
            private String review_time;
            private String review_user_name;
            private String remark;

            public int getId() {
                return id;
            }

            public String getStore_title() {
                return store_title;
            }

            public String getCreated() {
                return created;
            }

            public String getCreate_user_name() {
                return create_user_name;
            }

            public String getPrice_detail() {
                return price_detail;
            }

            public int getStatus() {
                return status;
            }

            public String getReview_time() {
                return review_time;
            }

            public String getReview_user_name() {
                return review_user_name;
            }

            public String getRemark() {
                return remark;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in a fixed order, and the Parcel constructor reads them back
                // in that same order. Adding, removing or reordering a field here must be mirrored
                // there, or later values land in the wrong fields.
                dest.writeInt(this.id);
                dest.writeString(this.store_title);
                dest.writeString(this.created);
                dest.writeString(this.create_user_name);
                dest.writeString(this.price_detail);
                dest.writeInt(this.status);
                dest.writeString(this.review_time);
                dest.writeString(this.review_user_name);
                dest.writeString(this.remark);
            }

            public DataBean() {
            }

            /**
             * Reads in exactly the order of writeToParcel: the int id, four strings, the int
             * status, then three strings.
             */
            protected DataBean(Parcel in) {
                this.id = in.readInt();
                this.store_title = in.readString();
                this.created = in.readString();
                this.create_user_name = in.readString();
                this.price_detail = in.readString();
                this.status = in.readInt();
                this.review_time = in.readString();
                this.review_user_name = in.readString();
                this.remark = in.readString();
            }

            /**
             * Parcelable requires a public static CREATOR. Android uses it to rebuild single
             * DataBean objects and arrays of them when reading a Parcel.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the Parcel code then
                    // fills.
                    return new DataBean[size];
                }
            };
        }
    }
}
