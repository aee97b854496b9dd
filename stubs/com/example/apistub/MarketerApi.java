// Part of the API stand-in (see ApiServer): the marketer's own screens (users with gid 18): the home profile with its
// counts (INDEX_SHOPPER) and the stores assigned to the marketer by store category (STORE_LIST_MARKETER, the stores
// whose `marketer_id` is the marketer). The marketer's delivery orders are TradeApi's (list_shipping_v1).
package com.example.apistub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MarketerApi {

    static final int PAGE_SIZE = 10;

    static void register(ApiServer s) {
        s.route("api/3/index/marketer", r -> {
            Map<String, Object> u = r.user;
            long uid = r.uid();
            Map<String, Object> agency = r.db.find("users", "user_id", Db.num(u.get("agency_id")));
            int trades = r.db.where("trades", t -> Db.num(t.get("marketer_id")) == uid).size();
            return Db.map("user_name", MoneyApi.text(u.get("user_name")), "mobile", u.get("mobile"),
                    "realname", u.get("realname"), "weixin", MoneyApi.text(u.get("weixin")),
                    "qq", MoneyApi.text(u.get("qq")), "email", MoneyApi.text(u.get("email")),
                    "province", StoreRoleApi.areaName(u.get("province")), "city", StoreRoleApi.areaName(u.get("city")),
                    "district", StoreRoleApi.areaName(u.get("district")), "address", MoneyApi.text(u.get("address")),
                    "store_name", agency == null ? "" : MoneyApi.text(agency.get("realname")),
                    "store_num", String.valueOf(StaffApi.storesOf(r, uid, "0").size()),
                    "trade_num", String.valueOf(trades));
        });
        s.route("api/3/manager/store_list_marketer", r -> {
            List<Map<String, Object>> rows = StaffApi.storesOf(r, r.uid(), r.param("category_id"));
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> st : r.page(rows, PAGE_SIZE)) {
                data.add(Db.map("id", Db.num(st.get("id")), "title", st.get("title"),
                        "cover", MoneyApi.text(st.get("cover")), "type", StoreApi.isMain(r, st) ? StoreApi.MAIN : 0,
                        "parent_platid", Db.num(st.get("parent_id")),
                        "category", Db.num(st.get("category_id"))));
            }
            return Db.map("total", rows.size(), "data", data);
        });
    }
}
