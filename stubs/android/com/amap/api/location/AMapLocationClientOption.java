// Stand-in for the AMap location SDK (com.amap.api.location): the options of a location client.
// There is one source of positions (see AMapLocationClient), so mode, timeout, address and cache
// settings are accepted and have no effect.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Hight_Accuracy
    }

    private boolean onceLocation = false;
    private boolean onceLocationLatest = false;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public void setOnceLocationLatest(boolean latest) {
        onceLocationLatest = latest;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    boolean isOnce() {
        return onceLocation || onceLocationLatest;
    }

    long getInterval() {
        return interval;
    }
}
