// Part of the API stand-in (see ApiServer): the figures (sub_title) of the home menus, StoreRoleApi's (INDEX_MENU_4_2,
// service provider, store roles, projectionist) and CamApi's (CAM_MENU, cinema and regional managers), computed from
// the data for whoever shows them, each as the screen its entry opens counts it: the stores the user manages
// (StoreApi.mine; a head office's branch stores), the warehouses (GoodsApi's `shipping_addresses`; a head office's
// with its stores'), the amount still owed on the user's orders (`trades.remaining`, as InvoiceApi's repayment list
// counts it), the monitoring tasks (CinemaApi: the list of tasks to do for a store user and the projectionist, the
// tasks waiting for photos of the cinemas for the others, who pick a cinema first) and the price changes waiting for
// review in the manager's region (PriceApi). Entries that show no figure keep the seed's text. The banner, notices and menus
// are StoreRoleApi's and CamApi's; the home goods categories (GOODS_CATE with is_index) and purchase tabs
// (GOODS_PURCHASE_CATEGORYS) are GoodsApi's.
package com.example.apistub;

import java.util.Map;

class HomeApi {

    /** The menu entry's figure (sub_title) for the logged-in user. */
    static String subTitle(Req r, Object menuId, String seeded) {
        long uid = r.uid();
        boolean headOffice = StoreRoleApi.headOffice(r.user);
        if ("store".equals(menuId)) {
            return String.valueOf(headOffice ? StoreRoleApi.myStores(r).size() - 1
                    : r.db.where("stores", st -> StoreApi.mine(r, st)).size());
        } else if ("address".equals(menuId)) {
            return String.valueOf(r.db.where("shipping_addresses", a -> Db.num(a.get("user_id")) == uid
                    && MoneyApi.text(a.get("store_id")).isEmpty() || headOffice
                    && StoreRoleApi.myStores(r).contains(Db.num(a.get("store_id")))).size());
        } else if ("credit".equals(menuId)) {
            double owed = 0;
            for (Map<String, Object> t : r.db.where("trades", t -> Db.num(t.get("user_id")) == uid
                    && Db.num(t.get("status")) != TradeApi.CANCELED)) {
                owed += Db.dbl(t.get("remaining"));
            }
            return MoneyApi.money(owed);
        } else if ("monitor".equals(menuId)) {
            long gid = Db.num(r.user.get("gid"));
            if (Db.num(r.user.get("type")) == 0 && (gid == 19 || gid == 31)) {
                return String.valueOf(CinemaApi.tasks(r, "", false).size());
            }
            long open = 0;
            for (Map<String, Object> c : CinemaApi.cinemas(r)) {
                open += CinemaApi.openTasks(r, c);
            }
            return String.valueOf(open);
        } else if ("duli_price_audit".equals(menuId)) {
            return String.valueOf(PriceApi.waiting(r));
        }
        return seeded;
    }
}
