/*
 * Decorator that forwards accept and doTryReConnectionTask to a wrapped NetworkMonitorServ. It
 * forwards only while the Activity can still be reached through the weak reference and destory has
 * not cleared the delegate. Once either is gone, accept returns false and a reconnection request
 * does nothing.
 */
package com.solviza.hn;

import android.app.Activity;

import com.solviza.base.manager.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 万一网络断掉了，重新连接网络
 * 真正的实现
 */
public class NetworkMonitorServImpl implements NetworkMonitorServ {
    /**
     * Delegate that destory sets to null; both forwarding methods treat null as stopped.
     */
    NetworkMonitorServ mNetworkMonitorServ;
    /**
     * 弱引用持有Activity，Activity回收后不再转发。
     */
    public  WeakReference<Activity> mActivitys;

    public NetworkMonitorServImpl(Activity mActivitys,NetworkMonitorServ mNetworkMonitorServ) {
        this.mActivitys=new WeakReference<>(mActivitys);
        this.mNetworkMonitorServ=mNetworkMonitorServ;
        LogUtils.e("内存泄漏",":内存泄漏-->>"+mActivitys);
    }

    @Override
    public boolean accept() {
        // Returns false instead of forwarding when the reference, the Activity it holds, or the
        // delegate is missing.
        if(mActivitys==null||mActivitys.get()==null||mNetworkMonitorServ==null){
            return false;
        }
        return  mNetworkMonitorServ.accept();
    }

    @Override
    public void destory() {
        // Only the delegate is cleared; the weak Activity reference stays, but the null delegate
        // is enough to stop forwarding.
        mNetworkMonitorServ=null;
        LogUtils.e("内存泄漏",":销毁-->>"+this.mActivitys);

    }

    @Override
    public void doTryReConnectionTask() {
        if(mActivitys==null||mActivitys.get()==null||mNetworkMonitorServ==null){
            return;
        }
        mNetworkMonitorServ.doTryReConnectionTask();
    }

}
