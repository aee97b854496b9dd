// Part of the API stand-in (see ApiServer): the monthly on-credit bills (月度挂账审核) that a user confirms or objects
// to: bill/information (the bill with its total), bill/detail (its entries), bill/modify_status (confirm) and
// bill/modify_Objection (object, with a reason). An account message of category 55 points at a bill (relation_id).
// Seed: stubs/data/account.json: bills (id, user_id, month, status, objection) and bill_items (id, bill_id, trade_no,
// amount, created_at); a bill's total is the sum of its entries.
package com.example.apistub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BillApi {

    /** Bill states: 0 待确认, 1 已确认, 2 有异议. */
    static final int WAITING = 0;
    static final int CONFIRMED = 1;
    static final int OBJECTED = 2;
    static final String[] STATUS_NAMES = {"待确认", "已确认", "有异议"};

    static void register(ApiServer s) {
        s.route("api/3/bill/information", r -> {
            Map<String, Object> b = bill(r);
            double total = 0;
            for (Map<String, Object> i : items(r, b)) {
                total += Db.dbl(i.get("amount"));
            }
            int status = (int) Db.num(b.get("status"));
            return Db.map("id", Db.num(b.get("id")), "month", b.get("month"), "total_amount", MoneyApi.money(total),
                    "status", status, "status_fmt", STATUS_NAMES[status], "objection", MoneyApi.text(b.get("objection")));
        });
        s.route("api/3/bill/detail", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : items(r, bill(r))) {
                list.add(Db.map("trade_no", i.get("trade_no"), "amount", MoneyApi.money(Db.dbl(i.get("amount"))),
                        "created_at", i.get("created_at")));
            }
            return Db.map("list", list);
        });
        s.route("api/3/bill/modify_status", r -> {
            Map<String, Object> b = waiting(r);
            if (r.intParam("status", -1) != CONFIRMED) {
                throw Req.fail("账单状态不正确");
            }
            b.put("status", CONFIRMED);
            return null;
        });
        s.route("api/3/bill/modify_Objection", r -> {
            Map<String, Object> b = waiting(r);
            b.put("objection", r.need("objection", "请填写异议原因"));
            b.put("status", OBJECTED);
            return null;
        });
    }

    /** The user's bill by the "id" param, refused otherwise. */
    private static Map<String, Object> bill(Req r) {
        Map<String, Object> b = r.db.get("bills", "id", Db.num(r.need("id", "账单不存在")), "账单不存在");
        if (Db.num(b.get("user_id")) != r.uid()) {
            throw Req.fail("账单不存在");
        }
        return b;
    }

    /** The user's bill that still waits for the user's answer. */
    private static Map<String, Object> waiting(Req r) {
        Map<String, Object> b = bill(r);
        if (Db.num(b.get("status")) != WAITING) {
            throw Req.fail("该账单已处理");
        }
        return b;
    }

    private static List<Map<String, Object>> items(Req r, Map<String, Object> b) {
        return r.db.where("bill_items", i -> Db.num(i.get("bill_id")) == Db.num(b.get("id")));
    }
}
