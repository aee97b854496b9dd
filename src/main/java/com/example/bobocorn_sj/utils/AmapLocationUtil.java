/*
 * Wraps one AMap location client per owner and reports a single high-accuracy fix, with address,
 * through onAmapLocationListener. The expected order is setOnLocationListener, initLocation,
 * startLocation, then destroyLocation when the page ends. mLocationClient is the shared state, and
 * while it is null startLocation and destroyLocation do nothing.
 */
package com.example.bobocorn_sj.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位(每个页面一个定位客户端),结果通过 onAmapLocationListener 回调
 */
public class AmapLocationUtil {

    private Context context;
    private AMapLocationClient mLocationClient;
    private onAmapLocationListener listener;

    public AmapLocationUtil(Context context) {
        // Only the application context is kept, so the client holds no reference to the page that
        // was passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * 初始化定位客户端
     */
    public void initLocation() {
        // A second initLocation keeps the existing client and its settings.
        if (mLocationClient != null) {
            return;
        }
        try {
            mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once mode means each startLocation yields one callback, after which the client stops
            // by itself.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // The listener is looked up when the fix arrives, so it may be set after
                    // initLocation; with none set, the result is dropped.
                    if (listener == null) {
                        return;
                    }
                    if (location != null && location.getErrorCode() == 0) {
                        // Longitude comes before latitude in this callback, and errorInfo is empty
                        // on success.
                        listener.onLocation(location.getLongitude(), location.getLatitude(), location, true, "");
                    } else {
                        // A failure reports 0,0 as coordinates. errorInfo is the code and text
                        // joined by a colon, or a fixed message when no location object came back.
                        String errorInfo = location == null ? "定位失败" : location.getErrorCode() + ":" + location.getErrorInfo();
                        listener.onLocation(0, 0, location, false, errorInfo);
                    }
                }
            });
        } catch (Throwable e) {
            //定位不可用时不影响其它功能
            LogUtil.e("AmapLocationUtil", "定位不可用:" + e);
            // Leaving the client null turns startLocation and destroyLocation into no-ops instead
            // of letting callers crash.
            mLocationClient = null;
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止并销毁定位
     */
    public void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void setOnLocationListener(onAmapLocationListener listener) {
        this.listener = listener;
    }

    public interface onAmapLocationListener {
        void onLocation(double longitude, double latitude, AMapLocation location, boolean isSuccess, String errorInfo);
    }
}
