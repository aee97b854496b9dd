/*
 * Gson target for the CAM home menu. response.menu is a list of entries, each with an id, title,
 * subtitle and cover image URL, exposed through getters.
 */
package com.example.bobocorn_sj.ui.cam.bean;

import java.util.List;

/**
 * 招商/大区经理首页菜单 CAM_MENU
 */
public class CamMenuBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<MenuBean> menu;

        public List<MenuBean> getMenu() {
            return menu;
        }

        /**
         * Field names follow the JSON keys, which is why sub_title and cover_url keep their
         * underscores. Renaming them breaks the Gson mapping.
         */
        public static class MenuBean {
            /**
             * id : product / credit / no_order / activity / monitor / duli_price_audit
             */
            private String id;
            private String title;
            private String sub_title;
            private String cover_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getCover_url() {
                return cover_url;
            }
        }
    }
}
