/*
 * Gets a single high-accuracy fix, with address, from one static AMap client built on the
 * application instance. getCurrentLocation creates the client on first use, installs the caller's
 * listener and starts it. destroyLocation stops the client and clears the field, so the next call
 * builds a new one.
 */
package com.example.bobocorn_sj.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.bobocorn_sj.app.AppApplication;

/**
 * 高德单次定位(全局一个定位客户端)
 */
public class GDLocationUtil {

    /**
     * Shared by all callers. Each getCurrentLocation replaces the listener, so when calls overlap
     * only the latest listener gets the fix.
     */
    private static AMapLocationClient mLocationClient;

    private static void init() {
        mLocationClient = new AMapLocationClient(AppApplication.getInstance());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
    }

    /**
     * 获取当前位置,定位成功时回调
     */
    public static void getCurrentLocation(final MyLocationListener listener) {
        try {
            if (mLocationClient == null) {
                init();
            }
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Only a successful fix reaches the listener. An error is logged and a null
                    // location is ignored, so callers hear nothing on failure.
                    if (location != null && location.getErrorCode() == 0) {
                        listener.result(location);
                    } else if (location != null) {
                        LogUtil.e("GDLocationUtil", "定位失败:" + location.getErrorCode() + " " + location.getErrorInfo());
                    }
                }
            });
            mLocationClient.startLocation();
        } catch (Throwable e) {
            //定位不可用时不影响其它功能
            LogUtil.e("GDLocationUtil", "定位不可用:" + e);
        }
    }

    /**
     * 停止并销毁定位
     */
    public static void destroyLocation() {
        if (mLocationClient != null) {
            try {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            } catch (Throwable e) {
                LogUtil.e("GDLocationUtil", "销毁定位:" + e);
            }
            // The field is cleared even when stop or destroy threw, so a broken client is not
            // reused.
            mLocationClient = null;
        }
    }

    public interface MyLocationListener {
        void result(AMapLocation location);
    }
}
