/*
 * Gson model of the bonus shop: the response carries after_bonus, realname and the goods list.
 * Goods entries also hold client-side state, the chosen number and a focus flag, both with
 * setters. Entries can also be built directly with the six-argument constructor. toString turns an
 * entry into a JSON string of id, title, price, pic_file, describe and number, with null strings
 * replaced by empty strings; exchange_times and focus are left out.
 */
package com.example.bobocorn_sj.ui.zd.bean;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class BonusShopBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String after_bonus;
        private String realname;
        private List<BonusGoodsListBean> bonus_goods_list;

        public String getAfter_bonus() {
            return after_bonus;
        }

        public String getRealname() {
            return realname;
        }

        public List<BonusGoodsListBean> getBonus_goods_list() {
            return bonus_goods_list;
        }

        public static class BonusGoodsListBean {
            private int id;
            private String title;
            private String pic_file;
            private String describe;
            private String price;
            private int exchange_times;
            /**
             * number is changed through setNumber and is included by toString. Gson fills it when
             * the JSON has it; otherwise it stays 0.
             */
            private int number;
            /**
             * focus is kept only on the object and is not written out by toString.
             */
            private boolean focus;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic_file() {
                return pic_file;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPrice() {
                return price;
            }

            public int getExchange_times() {
                return exchange_times;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isFocus() {
                return focus;
            }

            public void setFocus(boolean focus) {
                this.focus = focus;
            }

            public BonusGoodsListBean() {
            }

            /**
             * This constructor leaves exchange_times and focus at their defaults, 0 and false.
             */
            public BonusGoodsListBean(int id, String title, String pic_file, String describe, String price, int number) {
                this.id = id;
                this.title = title;
                this.pic_file = pic_file;
                this.describe = describe;
                this.price = price;
                this.number = number;
            }

            /**
             * 购物车列表以 JSON 传给兑换详情页 (BonusShopCarAdapter.getList)
             */
            @Override
            public String toString() {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", id);
                    // JSONObject.put with a null value removes the key, so each null string is
                    // replaced with "" to keep every key present; for example, a null title yields
                    // "title":"".
                    object.put("title", title == null ? "" : title);
                    object.put("price", price == null ? "" : price);
                    object.put("pic_file", pic_file == null ? "" : pic_file);
                    object.put("describe", describe == null ? "" : describe);
                    object.put("number", number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object.toString();
            }
        }
    }
}
