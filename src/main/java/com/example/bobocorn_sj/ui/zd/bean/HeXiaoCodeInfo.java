/*
 * Holds one response with a numeric code, a message and a card record with the same fields as
 * HeXiaoCardBean's record. Here the record is Parcelable, so it can be put into an Intent or
 * Bundle. writeToParcel writes the nine fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR is what Android uses to rebuild the record. The outer
 * class does not implement Parcelable, so only the record can be passed that way.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HeXiaoCodeInfo {

    private int code;
    private String msg;
    private ResponseBean response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Parcelable {

        private String good_name;
        private String use_time;
        private String code;
        private boolean status;
        private String card_sdate;
        private String card_edate;
        private String use_condition;
        private int bbcoin;
        private String platform_name;

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getCard_sdate() {
            return card_sdate;
        }

        public void setCard_sdate(String card_sdate) {
            this.card_sdate = card_sdate;
        }

        public String getCard_edate() {
            return card_edate;
        }

        public void setCard_edate(String card_edate) {
            this.card_edate = card_edate;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public void setUse_condition(String use_condition) {
            this.use_condition = use_condition;
        }

        public int getBbcoin() {
            return bbcoin;
        }

        public void setBbcoin(int bbcoin) {
            this.bbcoin = bbcoin;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public void setPlatform_name(String platform_name) {
            this.platform_name = platform_name;
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no special content flags are reported.
            return 0;
        }

        /**
         * The write order is a contract with the Parcel constructor below. Adding, removing or
         * reordering a field in one place but not the other shifts every later read onto the wrong
         * value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.good_name);
            dest.writeString(this.use_time);
            dest.writeString(this.code);
            // Status is written as one byte: 1 for true, 0 for false. The constructor treats any
            // nonzero byte as true.
            dest.writeByte(this.status ? (byte) 1 : (byte) 0);
            dest.writeString(this.card_sdate);
            dest.writeString(this.card_edate);
            dest.writeString(this.use_condition);
            // bbcoin is the only int, and it is read back with readInt at the same position in the
            // sequence.
            dest.writeInt(this.bbcoin);
            dest.writeString(this.platform_name);
        }

        /**
         * Keeps a public no-argument constructor available, since declaring the Parcel constructor
         * removes the implicit one.
         */
        public ResponseBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. For example, the fourth
         * value is the status byte, so true written as 1 comes back as true.
         */
        protected ResponseBean(Parcel in) {
            this.good_name = in.readString();
            this.use_time = in.readString();
            this.code = in.readString();
            this.status = in.readByte() != 0;
            this.card_sdate = in.readString();
            this.card_edate = in.readString();
            this.use_condition = in.readString();
            this.bbcoin = in.readInt();
            this.platform_name = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
         * newArray supplies typed arrays when records are read as an array.
         */
        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };
    }
}
