/*
 * Parsed detail of a positional advertising activity: content and cinema identifiers and names, a
 * remark, the scene list and the photo records already uploaded. The outer fields have getters
 * only. PosContentPhotoRecordBean is the one type here with setters, so its records can also be
 * built or edited in the app, and PositionAdvertOuterAdapter uses it for its per-scene photo
 * lists.
 */
package com.example.bobocorn_sj.ui.fw.main.bean;

import java.util.List;

/**
 * 活动(阵地广告)详情
 */
public class ActiveStoreDeatilBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String pos_content_id;
        private String name;
        private String cinemacode;
        private String cinemaname;
        private String remark;
        private List<SceneListBean> scene_list;
        /**
         * A list of lists of photo records. Each record also carries its own scene_id, so grouping
         * can be checked by id and not only by position.
         */
        private List<List<PosContentPhotoRecordBean>> pos_content_photo_record;

        public String getPos_content_id() {
            return pos_content_id;
        }

        public String getName() {
            return name;
        }

        public String getCinemacode() {
            return cinemacode;
        }

        public String getCinemaname() {
            return cinemaname;
        }

        public String getRemark() {
            return remark;
        }

        public List<SceneListBean> getScene_list() {
            return scene_list;
        }

        public List<List<PosContentPhotoRecordBean>> getPos_content_photo_record() {
            return pos_content_photo_record;
        }

        /**
         * Mutable, unlike the other nested types here: id, scene_id and pic_file can all be set
         * after creation.
         */
        public static class PosContentPhotoRecordBean {

            private int id;
            private int scene_id;
            private String pic_file;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getScene_id() {
                return scene_id;
            }

            public void setScene_id(int scene_id) {
                this.scene_id = scene_id;
            }

            public String getPic_file() {
                return pic_file;
            }

            public void setPic_file(String pic_file) {
                this.pic_file = pic_file;
            }
        }

        /**
         * A scene exposes only its int id and name.
         */
        public static class SceneListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
