package com.example.bobocorn_sj.ui.fw.own.bean;

/**
 * 系统消息列表 NOTICE_LIST (category 10), 同 AccountMsgBean
 */
public class SystemMsgBean extends AccountMsgBean {
}
