/*
 * Builds a single-shot location request. Each inherited fluent setter is overridden only to narrow
 * its return type, so a call chain keeps yielding OnceLocateOption and can end in setup(). setup()
 * works on a clone, fills unset values with defaults on that clone, checks the IP-degrade inputs
 * and then hands the clone to a OnceLocator. The builder itself keeps its unset markers, so it can
 * be reused.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import com.amap.api.location.AMapLocationClientOption;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.interfaces.IpCallable;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.locator.OnceLocator;

import java.util.ArrayList;
import java.util.Arrays;

public class OnceLocateOption extends BaseLocateOption {

    /**
     * Boxed so that null can mean "never set". setDefaultValues() turns null into false, and
     * isFastFail() also reads null as false.
     */
    protected Boolean fastFail;

    /**
     * fastFail is copied only when the source is also a OnceLocateOption. From any other Option
     * subtype the field keeps its current value, which is null for an instance freshly built by
     * map().
     */
    @Override
    public void copyValues(Option option) {
        super.copyValues(option);
        if (option instanceof OnceLocateOption) {
            fastFail = ((OnceLocateOption) option).fastFail;
        }
    }

    /**
     * Runs after the base defaults. Only an unset fastFail becomes false, so an explicit
     * fastFail(true) survives.
     */
    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();
        if (fastFail == null) {
            fastFail(false);
        }
    }

    @Override
    public OnceLocateOption accuracy(float accuracy) {
        return (OnceLocateOption) super.accuracy(accuracy);
    }

    @Override
    public OnceLocateOption addressNecessary(boolean addressNecessary) {
        return (OnceLocateOption) super.addressNecessary(addressNecessary);
    }

    @Override
    public OnceLocateOption degradeByIp(boolean use, String webApikey, IpCallable ipCallable) {
        return (OnceLocateOption) super.degradeByIp(use, webApikey, ipCallable);
    }

    @Override
    public OnceLocateOption gpsFirst(boolean gpsFirst, int timeout) {
        return (OnceLocateOption) super.gpsFirst(gpsFirst, timeout);
    }

    @Override
    public OnceLocateOption httpTimeout(long httpTimeout) {
        return (OnceLocateOption) super.httpTimeout(httpTimeout);
    }

    @Override
    public OnceLocateOption mode(AMapLocationClientOption.AMapLocationMode mode) {
        return (OnceLocateOption) super.mode(mode);
    }

    @Override
    public OnceLocateOption purpose(AMapLocationClientOption.AMapLocationPurpose purpose) {
        return (OnceLocateOption) super.purpose(purpose);
    }

    @Override
    public OnceLocateOption scanWifi(boolean scanWifi) {
        return (OnceLocateOption) super.scanWifi(scanWifi);
    }

    @Override
    public OnceLocateOption sensorEnable(boolean sensorEnable) {
        return (OnceLocateOption) super.sensorEnable(sensorEnable);
    }

    @Override
    public OnceLocator setup() {
        OnceLocateOption c = (OnceLocateOption) clone();
        // Defaults are applied to the copy, not to this builder, so the builder's null markers
        // stay in place for later changes.
        c.setDefaultValues();
        // With IP degradation on, both the web API key and the callback are required. A missing
        // one throws IllegalArgumentException before any locator is created.
        if (isDegradeByIp()) {
            if (getWebApikey() == null) {
                throw new IllegalArgumentException("web api key cannot be null");
            }
            if (getIpCallable() == null) {
                throw new IllegalArgumentException("ipCallable cannot be null");
            }
        }
        return new OnceLocator(c);
    }

    @Override
    public OnceLocateOption types(int[] types) {
        return (OnceLocateOption) super.types(types);
    }

    @Override
    public OnceLocateOption listener(OnLocateListener onLocateListener) {
        return (OnceLocateOption) super.listener(onLocateListener);
    }

    @Override
    public OnceLocateOption retryTimes(int retryTimes) {
        return (OnceLocateOption) super.retryTimes(retryTimes);
    }

    @Override
    public OnceLocateOption timeout(long timeout) {
        return (OnceLocateOption) super.timeout(timeout);
    }

    public OnceLocateOption(Context context) {
        super(context);
    }

    public OnceLocateOption fastFail(boolean fastFail) {
        this.fastFail = fastFail;
        return this;
    }

    public OnceLocateOption filters(ILocateFilter... filters) {
        // Replaces any earlier filter list rather than appending to it. The Arrays.asList view is
        // wrapped in an ArrayList so the stored list can grow. Calling with no arguments leaves an
        // empty list.
        this.filters = new ArrayList<>(Arrays.asList(filters));
        return this;
    }

    @Override
    public long getInterval() {
        return 1000;
    }

    public boolean isFastFail() {
        // Null-safe read: this is true only after an explicit fastFail(true).
        return fastFail != null && fastFail;
    }

}
