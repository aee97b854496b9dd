package com.example.bobocorn_sj.ui.cam.activity;

import com.example.bobocorn_sj.ui.fw.store.activity.ChangePriceRecordActivity$$ViewBinder;

public class ChangePriceReviewActivity$$ViewBinder<T extends ChangePriceReviewActivity> extends ChangePriceRecordActivity$$ViewBinder<T> {
}
