/*
 * Gson target for cinema filter options. region holds provinces with nested cities, while
 * cooperate mode, credit and last-bought hold value/title pairs. CreditBean and LastBoughtBean add
 * nothing to CooperateModeBean. They give each list its own element type, and
 * CamCinemaCooperateAdapter displays all three.
 */
package com.example.bobocorn_sj.ui.cam.bean;

import java.util.List;

/**
 * CAM影城筛选信息 CAM_CINEMA_FILTER
 */
public class CamCinemaFilterBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<RegionBean> region;//按地区
        private List<CooperateModeBean> cooperate_mode;//按合作方式
        private List<CreditBean> credit;//按欠款
        private List<LastBoughtBean> last_bought;//按最后购片

        public List<RegionBean> getRegion() {
            return region;
        }

        public List<CooperateModeBean> getCooperate_mode() {
            return cooperate_mode;
        }

        public List<CreditBean> getCredit() {
            return credit;
        }

        public List<LastBoughtBean> getLast_bought() {
            return last_bought;
        }

        public static class RegionBean {
            private String area;
            /**
             * At province level area_code has no getter; only CitiesBean exposes its area_code.
             */
            private String area_code;
            private List<CitiesBean> cities;

            public String getArea() {
                return area;
            }

            public List<CitiesBean> getCities() {
                return cities;
            }

            //选择器显示省名
            @Override
            public String toString() {
                // Whatever renders this item through toString sees only the province name, not its
                // code or cities.
                return area;
            }

            public static class CitiesBean {
                private String area;
                private String area_code;

                public String getArea() {
                    return area;
                }

                /**
                 * Gson fills area_code by matching the JSON key, so the underscore in the field
                 * name must stay.
                 */
                public String getArea_code() {
                    return area_code;
                }
            }
        }

        public static class CooperateModeBean {
            /**
             * value is the option's numeric field and title its display text. The filter adapters
             * show only title.
             */
            private int value;
            private String title;

            public int getValue() {
                return value;
            }

            public String getTitle() {
                return title;
            }
        }

        /** 同 CooperateModeBean */
        public static class CreditBean extends CooperateModeBean {
        }

        /** 同 CooperateModeBean */
        public static class LastBoughtBean extends CooperateModeBean {
        }
    }
}
