/*
 * Keeps a static pool of up to six HandlerThread objects: obtain hands out a pooled one or creates
 * a new one, and recycle returns it for reuse.
 */
package com.solviza.objpool;

import android.os.HandlerThread;

import androidx.core.util.Pools;

public class ThreadHandlePool {

    private static final Pools.SimplePool<HandlerThread> sPool = new Pools.SimplePool<>(6);

    public static HandlerThread obtain() {
        HandlerThread impl =  sPool.acquire();
        if(null == impl)
            impl = new HandlerThread("plot-home-map-minwindow-land");

        return impl;
    }

    public static void recycle(HandlerThread data){
        try {
            sPool.release(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
