/*
 * Reuses the cooperate-mode adapter for credit options. CreditBean extends CooperateModeBean, so
 * the parent's wildcard list accepts this list and shows each title.
 */
package com.example.bobocorn_sj.ui.cam.adapter;

import android.content.Context;

import com.example.bobocorn_sj.ui.cam.bean.CamCinemaFilterBean;

import java.util.List;

/**
 * 影城筛选 按欠款, 同 CamCinemaCooperateAdapter
 */
public class CamCinemaCreditAdapter extends CamCinemaCooperateAdapter {

    public CamCinemaCreditAdapter(Context context, List<CamCinemaFilterBean.ResponseBean.CreditBean> list) {
        super(context, list);
    }
}
