package com.example.bobocorn_sj.widget;

import android.widget.PopupWindow;

/**
 * 广告计划下拉列表弹窗 (AdvertFlowWaterActivity 只声明它, 用的是 PopupWindow 的 setWidth/showAsDropDown)
 */
public class SpinerPopWindow extends PopupWindow {
}
