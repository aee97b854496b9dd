package com.example.bobocorn_sj.ui.cam.fragment;

/**
 * 大区经理首页 销售额(上月/本月/本季): 同 SalesFragment
 */
public class DaquSalesFragment extends SalesFragment {
}
