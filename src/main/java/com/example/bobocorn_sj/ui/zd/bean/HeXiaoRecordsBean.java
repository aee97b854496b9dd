/*
 * Gson model whose top-level key is data rather than response. Each record holds a goods name, a
 * code, a use time, a use condition, a bbcoin amount and a creation time. Records are Parcelable,
 * so a single entry can be passed inside an Intent or Bundle.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HeXiaoRecordsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String good_name;
        private String code;
        private String use_time;
        private String use_condition;
        private int bbcoin;
        private String created_at;

        public String getGood_name() {
            return good_name;
        }

        public String getCode() {
            return code;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public int getBbcoin() {
            return bbcoin;
        }

        public String getCreated_at() {
            return created_at;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings and one int are written. The Parcel constructor reads them back in the
            // same order, with bbcoin fifth, so both methods must change together.
            dest.writeString(this.good_name);
            dest.writeString(this.code);
            dest.writeString(this.use_time);
            dest.writeString(this.use_condition);
            dest.writeInt(this.bbcoin);
            dest.writeString(this.created_at);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.good_name = in.readString();
            this.code = in.readString();
            this.use_time = in.readString();
            this.use_condition = in.readString();
            this.bbcoin = in.readInt();
            this.created_at = in.readString();
        }

        /**
         * Android rebuilds records through this static CREATOR, which calls the protected Parcel
         * constructor. newArray only allocates the array.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
