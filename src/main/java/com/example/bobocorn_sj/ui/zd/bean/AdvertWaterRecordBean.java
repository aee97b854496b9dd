/*
 * Gson model for advertising play records. The response holds a total, the list of content plans
 * and the per-day rows. Content plans are Parcelable, so they can be placed in a Bundle or Intent.
 * writeToParcel and the Parcel constructor must use the same field order, id then subject.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class AdvertWaterRecordBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * total is a string and is kept exactly as the server formats it.
         */
        private String total;
        private List<ContentPlanListBean> content_plan_list;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ContentPlanListBean> getContent_plan_list() {
            return content_plan_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ContentPlanListBean implements Parcelable {
            private int id;
            private String subject;

            public int getId() {
                return id;
            }

            public String getSubject() {
                return subject;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor reads back in exactly this order, id then subject, so
                // adding a field means changing both methods together.
                dest.writeInt(this.id);
                dest.writeString(this.subject);
            }

            public ContentPlanListBean() {
            }

            protected ContentPlanListBean(Parcel in) {
                this.id = in.readInt();
                this.subject = in.readString();
            }

            /**
             * Android looks up this static CREATOR field by name to rebuild instances from a
             * Parcel. createFromParcel delegates to the protected Parcel constructor, and newArray
             * only allocates the array.
             */
            public static final Creator<ContentPlanListBean> CREATOR = new Creator<ContentPlanListBean>() {
                @Override
                public ContentPlanListBean createFromParcel(Parcel source) {
                    return new ContentPlanListBean(source);
                }

                @Override
                public ContentPlanListBean[] newArray(int size) {
                    return new ContentPlanListBean[size];
                }
            };
        }

        public static class ListBean {
            private String ymd;
            private String schedule_number;
            private String content_plan_name;

            public String getYmd() {
                return ymd;
            }

            public String getSchedule_number() {
                return schedule_number;
            }

            public String getContent_plan_name() {
                return content_plan_name;
            }
        }
    }
}
