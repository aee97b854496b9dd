// Part of the API stand-in (see ApiServer): the service provider's home screen (MainFragment). Its banner, notices and
// menu are StoreRoleApi's (AD_LIST, INDEX_MENU_4_2, shared by role); this module computes the provider's menu figures
// from the data: the stores it manages (StoreApi.mine), its own warehouses (GoodsApi's `shipping_addresses`) and the
// amount still owed on its orders (`trades.remaining`, as InvoiceApi's repayment list counts it). Its home goods
// categories (GOODS_CATE with is_index) and purchase tabs (GOODS_PURCHASE_CATEGORYS) are GoodsApi's.
package com.example.apistub;

import java.util.Map;

class HomeApi {

    static final int PROVIDER = 17;

    /** The menu entry's figure (sub_title) for the logged-in user: computed for a service provider, else as seeded. */
    static String subTitle(Req r, Object menuId, String seeded) {
        if (Db.num(r.user.get("gid")) != PROVIDER) {
            return seeded;
        }
        long uid = r.uid();
        if ("store".equals(menuId)) {
            return String.valueOf(r.db.where("stores", st -> StoreApi.mine(r, st)).size());
        } else if ("address".equals(menuId)) {
            return String.valueOf(r.db.where("shipping_addresses", a -> Db.num(a.get("user_id")) == uid
                    && MoneyApi.text(a.get("store_id")).isEmpty()).size());
        } else if ("credit".equals(menuId)) {
            double owed = 0;
            for (Map<String, Object> t : r.db.where("trades", t -> Db.num(t.get("user_id")) == uid
                    && Db.num(t.get("status")) != TradeApi.CANCELED)) {
                owed += Db.dbl(t.get("remaining"));
            }
            return MoneyApi.money(owed);
        }
        return seeded;
    }
}
