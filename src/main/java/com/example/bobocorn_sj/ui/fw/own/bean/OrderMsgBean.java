package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 订单消息列表 NOTICE_LIST (category 40), 同 AccountMsgBean
 */
public class OrderMsgBean extends AccountMsgBean {
}
