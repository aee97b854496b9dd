package com.example.bobocorn_sj.ui.cam.bean;

import com.example.bobocorn_sj.ui.fw.order.bean.MyOrderListBean;

/**
 * 客户订单列表 CAM_TRADE_LIST, 同 MyOrderListBean
 */
public class CamOrderRecyBean extends MyOrderListBean {
}
