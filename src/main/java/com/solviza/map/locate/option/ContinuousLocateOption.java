/*
 * Builder for continuous locating that adds a first-run interval and a repeat interval to the
 * shared locate settings, and re-declares each inherited setter with a ContinuousLocateOption
 * return type so calls chain without casts. setup() works on the object returned by clone(): it
 * fills unset values through the BaseLocateOption defaults and then this class's interval
 * defaults, checks the ip-degrade settings, raises the timeout to at least 60000 ms and passes the
 * result to a ContinuousLocator.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClientOption;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.interfaces.IpCallable;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.locator.ContinuousLocator;

import java.util.ArrayList;
import java.util.Arrays;

public class ContinuousLocateOption extends BaseLocateOption {

    /**
     * 定位第一次定位时间
     */
    protected long firstInterval;

    /**
     * 定位间隔时间
     */
    protected long interval;

    public ContinuousLocateOption(@NonNull Context context) {
        super(context);

        // -1 marks both intervals as unset, and setDefaultValues replaces only values still equal
        // to -1.
        this.interval = -1;
        this.firstInterval = -1;
    }

    @Override
    public void copyValues(Option option) {
        super.copyValues(option);
        if(option instanceof ContinuousLocateOption) {
            ContinuousLocateOption locateOption = (ContinuousLocateOption) option;
            this.firstInterval = locateOption.firstInterval;
            this.interval = locateOption.interval;
            // Replaces the list set by super.copyValues with a fresh copy in every case, including
            // the shared EMPTY_FILTERS instance, so filters added to this option later leave the
            // source's list unchanged.
            this.filters = new ArrayList<>(locateOption.filters);
        }
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();

        if(interval == -1) {
            interval(2000);
        }

        // Runs after the interval default, so the first run falls back to the repeat interval.
        // With nothing set, both become 2000 ms; with only interval(5000), firstInterval becomes
        // 5000. getInterval() here is this class's override returning the field, not the fixed
        // 1000 ms of BaseLocateOption.
        if (firstInterval == -1) {
            firstInterval(getInterval());
        }
    }

    @Override
    public ContinuousLocateOption accuracy(float accuracy) {
        // BaseLocateOption.getAccuracy() reports 0 for this class whenever isTianMapServ() is
        // true, whatever value is stored here.
        return (ContinuousLocateOption) super.accuracy(accuracy);
    }

    @Override
    public ContinuousLocateOption addressNecessary(boolean addressNecessary) {
        return (ContinuousLocateOption) super.addressNecessary(addressNecessary);
    }

    @Override
    public ContinuousLocateOption degradeByIp(boolean adoption, String webApikey, IpCallable ipCallable) {
        return (ContinuousLocateOption) super.degradeByIp(adoption, webApikey, ipCallable);
    }

    @Override
    public ContinuousLocateOption gpsFirst(boolean gpsFirst, int gpsFirstTimeout) {
        return (ContinuousLocateOption) super.gpsFirst(gpsFirst, gpsFirstTimeout);
    }

    @Override
    public ContinuousLocateOption httpTimeout(long httpTimeout) {
        return (ContinuousLocateOption) super.httpTimeout(httpTimeout);
    }

    @Override
    public ContinuousLocateOption mode(AMapLocationClientOption.AMapLocationMode locateMode) {
        return (ContinuousLocateOption) super.mode(locateMode);
    }

    @Override
    public ContinuousLocateOption purpose(AMapLocationClientOption.AMapLocationPurpose locatePurpose) {
        return (ContinuousLocateOption) super.purpose(locatePurpose);
    }

    @Override
    public ContinuousLocateOption scanWifi(boolean scanWifi) {
        return (ContinuousLocateOption) super.scanWifi(scanWifi);
    }

    @Override
    public ContinuousLocateOption sensorEnable(boolean sensorEnable) {
        return (ContinuousLocateOption) super.sensorEnable(sensorEnable);
    }

    @Override
    public ContinuousLocator setup() {
        // Defaults and the timeout floor are applied to the object returned by clone(), not to
        // this builder, so the builder's own unset fields stay unset.
        ContinuousLocateOption option = (ContinuousLocateOption) this.clone();
        option.setDefaultValues();

        // These checks read this builder's fields. When degrade is on, a missing web api key is
        // reported before a missing ipCallable.
        if (isDegradeByIp()) {
            if (getWebApikey() == null) {
                throw new IllegalArgumentException("web api key cannot be null");
            } else if(getIpCallable() == null) {
                throw new IllegalArgumentException("ipCallable cannot be null");
            }
        }
        
        // Timeout floor: a timeout of 30000 ms becomes 60000 ms, while 90000 ms is kept as set.
        if (option.timeout < 60000L) {
            option.timeout = 60000L; // 不能小于最短的超时时间
        }
        return new ContinuousLocator(option);
    }

    @Override
    @CallSuper
    public ContinuousLocateOption types(int[] types) {
        // The provider bits derived in BaseLocateOption.types are ORed in and never cleared, so
        // repeated calls accumulate requiredProvider bits and a true allowCache.
        return (ContinuousLocateOption) super.types(types);
    }

    @Override
    public ContinuousLocateOption listener(OnLocateListener listener) {
        return (ContinuousLocateOption) super.listener(listener);
    }

    @Override
    public ContinuousLocateOption retryTimes(int times) {
        return (ContinuousLocateOption) super.retryTimes(times);
    }

    @Override
    public ContinuousLocateOption timeout(long timeout) {
        return (ContinuousLocateOption) super.timeout(timeout);
    }

    /**
     * 设置结果过滤器
     *
     * @param locateFilters 结果过滤器
     */
    @CallSuper
    public ContinuousLocateOption filters(ILocateFilter... locateFilters) {
        // Replaces the whole list with a mutable copy of the arguments. No arguments gives an
        // empty list, and setDefaultValues later appends its derived and predefined filters to it.
        filters = new ArrayList<>(Arrays.asList(locateFilters));
        return this;
    }

    /**
     * 设置第一次定位时间间隔
     * @param firstInterval 第一次定位时间间隔 ms
     */
    public ContinuousLocateOption firstInterval(@IntRange(from = 1000) long firstInterval) {
        this.firstInterval = firstInterval;
        return this;
    }

    /**
     * 获取第一次定位时间间隔
     * @return 第一次定位时间间隔 ms
     */
    public long getFirstInterval() {
        return firstInterval;
    }

    /**
     * 获取定位间隔时间
     *
     * @return 定位间隔时间 ms
     */
    @Override
    public long getInterval() {
        return interval;
    }

    /**
     * 设置定位间隔时间
     */
    @CallSuper
    public ContinuousLocateOption interval(long interval) {
        this.interval = interval;
        return this;
    }

}
