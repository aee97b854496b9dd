/*
 * Reuses the cooperate-mode adapter for last-purchase options. LastBoughtBean extends
 * CooperateModeBean, so the parent's wildcard list accepts this list and shows each title.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.cam.bean.CamCinemaFilterBean;

import java.util.List;

/**
 * 影城筛选 按最后购片, 同 CamCinemaCooperateAdapter
 */
public class CamCinemaLastPurchaseAdapter extends CamCinemaCooperateAdapter {

    public CamCinemaLastPurchaseAdapter(Context context, List<CamCinemaFilterBean.ResponseBean.LastBoughtBean> list) {
        super(context, list);
    }
}
