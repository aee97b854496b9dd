/*
 * Builds full addresses for the cinema service the same way as HttpInterface, from a base chosen
 * by getCINEMA plus a fixed path. getCINEMA tests the "servers" entry of the SP switch store. When
 * that entry is non-empty, it returns the "servers" entry of the SP public store; otherwise it
 * returns RELEASE_CINEMA. Every constant is computed once at class initialization, so later
 * changes to either store do not reach them.
 */
package com.example.bobocorn_sj.api;

import com.example.bobocorn_sj.environment_tab.SP;

public class HttpInterfaceCinema {
    // 正式服
    public static final String RELEASE_CINEMA = "https://c.service.example/api/";
    // 测试服
    public static final String DEV_CINEMA = "http://dev.c.service.example/api/";

    public static final String CINEMA = "http://c.service.example./api/";
    public static String getCINEMA() {
        // The test reads getSWITCH, but the returned value is read from getPublic under the same
        // key. The result is therefore whatever the public store holds, not the value that was
        // tested.
        if (!(SP.getSWITCH().getString("servers").isEmpty())) {
            return SP.getPublic().getString("servers");
        }
        // Reached only when the switch entry is empty.
        return HttpInterfaceCinema.RELEASE_CINEMA;
    }

    /**
     * Supervision paths share "supervision/". GET_CINEMA_LIST here is a different address from
     * CINEMA_LIST ("pos_content/") and POS_CONTENT_CINEMA_LIST ("mumu/").
     */
    public static final String CONTENT_MONITOR_DETAIL = getCINEMA() + "supervision/content_monitor_detail";
    public static final String CONTENT_MONITOR_LIST = getCINEMA() + "supervision/content_monitor_list";
    public static final String CONTENT_PLAN_LIST = getCINEMA() + "supervision/content_plan_list";
    public static final String GET_CINEMA_LIST = getCINEMA() + "supervision/get_cinema_list";
    public static final String CONTENT_MONITOR_TASK_UPLOAD = getCINEMA() + "content_monitor_task/upload";
    public static final String CONTENT_MONITOR_TASK_LIST = getCINEMA() + "content_monitor_task/list";
    public static final String CONTENT_MONITOR_TASK_DETAIL = getCINEMA() + "content_monitor_task/detail";
    public static final String CONTENT_MONITOR_TASK_CINEMA = getCINEMA() + "content_monitor_task/cinema";
    /**
     * Builds the same address as CONTENT_MONITOR_TASK_UPLOAD, "content_monitor_task/upload".
     */
    public static final String CONTENT_MONITOR_TASK_CREATE = getCINEMA() + "content_monitor_task/upload";
    public static final String CINEMA_LIST = getCINEMA() + "pos_content/get_cinema_list";
    public static final String GET_POS_CONTENT_LIST = getCINEMA() + "pos_content/get_pos_content_list";
    public static final String POS_CONTENT_CREATE = getCINEMA() + "pos_content/pos_content_create";
    public static final String POS_CONTENT_LIST = getCINEMA() + "pos_content/pos_content_list";
    public static final String POS_CONTENT_DETAIL = getCINEMA() + "pos_content/pos_content_detail";
    // 删除点位上诉订单信息
    public static final String POS_CONTENT_DEL = getCINEMA() + "pos_content/del";
    // 编辑点位上屏订单
    public static final String POS_CONTENT_EDIT = getCINEMA() + "pos_content/edit";
    /**
     * Resolves under "mumu/" rather than "pos_content/", despite its name.
     */
    public static final String POS_CONTENT_CINEMA_LIST = getCINEMA() + "mumu/cinema_list";
    public static final String GET_POS_CONTENT_SCENE = getCINEMA() + "pos_content/get_scene_tpl";

    /**
     * Bonus endpoints share "bonus/", covering goods, exchange, address CRUD, revoke, info, record
     * and exchange detail.
     */
    public static final String BONUS_GOODS = getCINEMA() + "bonus/goods";
    public static final String BONUS_GOODS_EXCHANGE =getCINEMA() + "bonus/goods_exchange";
    public static final String BONUS_ADDRESS_LIST =getCINEMA() + "bonus/address_list";
    public static final String BONUS_ADDRESS_CREATE =getCINEMA() + "bonus/address_create";
    public static final String BONUS_ADDRESS_UPDATE =getCINEMA() + "bonus/address_update";
    public static final String BONUS_ADDRESS_DELETE =getCINEMA() + "bonus/address_delete";
    public static final String BONUS_EXCHANGE_LIST =getCINEMA() + "bonus/exchange_list";
    public static final String BONUS_REVOKE =getCINEMA() + "bonus/revoke";
    public static final String BONUS_INFO =getCINEMA() + "bonus/bonus_info";
    public static final String BONUS_RECORD =getCINEMA() + "bonus/record";
    public static final String BONUS_EXCHANGE_DETAIL =getCINEMA() + "bonus/exchange_detail";

    // 观影新需求
    public static final String TMS_AUDITORIUM_CENTER =getCINEMA() + "tms_data/auditorium_center";
    /**
     * The tms_data paths go with TMS_AUDITORIUM_CENTER above.
     */
    public static final String TMS_AUDITORIUM_DETAIL =getCINEMA() + "tms_data/auditorium_detail";
    public static final String TMS_GET_PLAY_LIST =getCINEMA() + "tms_data/get_play_list";

    /**
     * Stock, plan-group search and ad records share "sku/".
     */
    public static final String CINEMA_STOCK_RECORD = getCINEMA() + "sku/stock_record";
    public static final String CINEMA_GROUP_NAME_SEARCH = getCINEMA() + "sku/content_plan_group";
    public static final String WATER_AD_RECORD = getCINEMA() + "sku/ad_record";
    /**
     * PLAN_AD_LIST and CURRENT_TIME_AD_PLAN_TAG attach directly to the base with no group segment.
     * PLAN_AD_LIST therefore differs from CONTENT_PLAN_LIST, which adds "supervision/".
     */
    public static final String PLAN_AD_LIST = getCINEMA() + "content_plan_list";
    public static final String CURRENT_TIME_AD_PLAN_TAG = getCINEMA() + "get_content_plan_by_platform";

    // 日曆
    public static final String AD_POLICY_CALENDAR = getCINEMA() + "adpolicy/calendar";
    // 订货政策
    public static final String AD_POLICY_DETAIL = getCINEMA() + "adpolicy/list";
    // 批次管理
    public static final String AD_POLICY_PLAN = getCINEMA() + "adpolicy/plan";



}
