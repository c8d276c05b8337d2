/*
 * Holds the state shared by every locate and search option: timeout, retry count, listener,
 * provider switches and the bit-flag word mFlags. Timeout and retries start at -1 as "unset"
 * markers, which setDefaultValues() replaces with 10000 and 3. map() converts between option
 * subtypes by reflectively calling the target's (Context) constructor and then copyValues(this),
 * so each subclass extends copyValues to carry its own fields. The provider checks combine a flag
 * bit with either this option's switch or a global switch read from Locate.
 */
package com.solviza.map.locate.option;

import android.content.Context;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.RestrictTo;

import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Option implements Cloneable {

    protected transient OnLocateListener onLocateListener;

    protected boolean isSampleModeEnabled;
    protected transient long timeout = -1L;
    protected transient int retryTimes = -1;
    /**
     * The default 7 sets bits 1, 2 and 4 together: the TianMap bit, the WGS84 bit and the
     * simple-mode request bit.
     */
    protected int mFlags = 7;

    /**
     * true 天地图定位&搜索
     */
    protected boolean isTianMapServ = true;
    protected transient Context context;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Option(Context context) {
        this.context = context;
    }

    public void copyValues(Option source) {
        this.timeout = source.timeout;
        this.retryTimes = source.retryTimes;
        this.onLocateListener = source.onLocateListener;
        this.isTianMapServ = source.isTianMapServ;
        this.mFlags = source.mFlags;
        this.isSampleModeEnabled = source.isSampleModeEnabled;
    }

    public boolean isGaodeNativeReq() {
        // Requires bit 4 of mFlags, plus either the local switch or the global Locate switch. For
        // example, mFlags=3 gives false whatever the switches say.
        final boolean result = isSampleModeReqFlag() && (isSampleModeEnabled || Locate.isSampleModeReqEnabled());
        if (Locate.DEBUG)
            Log.d(Locate.TAG, "简单模式请求是否启用[" + (result) +
                    "]标志位[" + (isSampleModeReqFlag()) +
                    "]局部开关[" + (isSampleModeEnabled) +
                    "]全局开关[" + (Locate.isSampleModeReqEnabled()) +
                    "]mFlags=[" + mFlags + "]版本号[3.0.0]");
        return result;
    }

    public boolean isTianMapServ() {
        // Same pattern using bit 1. Clearing bit 1 forces false even though isTianMapServ defaults
        // to true.
        final boolean result = tianmapFlag() && (isTianMapServ || Locate.isTianMapServEnabled());
        if (Locate.DEBUG)
            Log.d(Locate.TAG, "当前定位服务商:" + (result ? "天地图" : "高德") +
                    " isTianMapServ=[" + (isTianMapServ) +
                    "]mFlags=[" + mFlags + "]版本号[" + "3.0.0" + "]");
        return result;
    }

    protected <T extends Option> T map(Class<T> clz) {
        // An exact class match returns this object itself with no copy. A subclass of clz does not
        // match and is converted anew.
        if (getClass() == clz) {
            return (T) this;
        }

        try {
            T newOpt;
            // getConstructor finds only a public constructor taking exactly one Context. Any
            // reflection failure is printed and the method returns null, so callers of toLocate(),
            // toSearch() and the use methods get null in that case.
            final Constructor<T> constructor = clz.getConstructor(Context.class);
            constructor.setAccessible(true);
            newOpt = constructor.newInstance(context);
            // Only the fields that the target's copyValues knows about travel across. The new
            // object receives this option's context through its constructor.
            newOpt.copyValues(this);
            return newOpt;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void setDefaultValues() {

        // -1 is the unset marker. Only unset values are filled, so explicit values such as 0
        // retries survive.
        if (timeout == -1) {
            timeout(10000L);
        }

        if (retryTimes == -1) {
            retryTimes(3);
        }
    }

    @Override
    public Option clone() {
        Option clone;
        try {
            // Object.clone gives a shallow copy, so the clone shares the same listener and context
            // objects.
            clone = (Option) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            clone = null;
        }

        return clone;
    }

    public Option addFlags(int flag) {
        // ORs bits in. For example, setFlags(0) followed by addFlags(4) leaves only the
        // simple-mode bit set.
        mFlags |= flag;
        return this;
    }

    /**
     * 是否设置了天地图标志位
     */
    public boolean tianmapFlag() {
        return (mFlags & 1) == 1;
    }

    /**
     * 是否是WGS84坐标
     */
    public boolean wgs84Flag() {
        return (mFlags & 2) == 2;
    }

    /**
     * 策略 是否设置了简单模式请求标志位
     */
    public boolean isSampleModeReqFlag() {
        return (mFlags & 4) > 0;
    }

    public Option asSampleModeEnabled(boolean enabled) {
        isSampleModeEnabled = enabled;
        return this;
    }

    /**
     * 设置是否使用天地图服务
     */
    public Option asTianMapService(boolean isTianMapServ) {
        this.isTianMapServ = isTianMapServ;
        return this;
    }

    public Option clearFlags(int flag) {
        // Clears the given bits. For example, clearFlags(1) on the default 7 gives 6, which makes
        // isTianMapServ() return false.
        mFlags &= ~flag;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OnLocateListener getOnLocateListener() {
        return onLocateListener;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public long getTimeout() {
        return timeout;
    }

    public Option listener(OnLocateListener onLocateListener) {
        this.onLocateListener = onLocateListener;
        return this;
    }

    public Option retryTimes(@IntRange(from = 0) int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public Option setFlags(int flags) {
        mFlags = flags;
        return this;
    }

    public LocateOptionBridge toLocate() {
        return map(LocateOptionBridge.class);
    }

    public SearchOptionBridge toSearch() {
        return map(SearchOptionBridge.class);
    }

    public Option timeout(@IntRange(from = 5000L) long timeout) {
        this.timeout = timeout;
        return this;
    }

}
