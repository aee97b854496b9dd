package com.example.bobocorn_sj.ui.mp.activity;

import com.example.bobocorn_sj.ui.fw.own.activity.UserSettingActivity$$ViewBinder;

public class MarketerUserSettingActivity$$ViewBinder<T extends MarketerUserSettingActivity> extends UserSettingActivity$$ViewBinder<T> {
}
