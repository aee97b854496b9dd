/*
 * Parsed home page data with two lists in one response: contacts with title, name and mobile, and
 * menu entries with id, title, subtitle, cover url and target url. Everything has getters only, so
 * callers get what the parser set, and null for any list it did not set.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 首页菜单和通讯录
 */
public class IndexMenuBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private List<ContactorBean> contactor;
        private List<MenuBean> menu;

        public List<ContactorBean> getContactor() {
            return contactor;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public static class ContactorBean {

            private String title;
            private String name;
            private String mobile;

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class MenuBean {

            /**
             * The menu id is a String, unlike the int ids in most beans of this package, so it is
             * compared with equals.
             */
            private String id;
            private String title;
            private String sub_title;
            private String cover_url;
            private String url;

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

            public String getUrl() {
                return url;
            }
        }
    }
}
