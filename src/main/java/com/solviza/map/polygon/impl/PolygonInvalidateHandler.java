/*
 * Coalesces redraw requests for one polygon into a single delayed draw on the given looper's
 * thread. handleInvalidate posts one update message 10 ms ahead unless one is already queued. When
 * the owning plotter is disabled, it drops all pending work instead. The handler then calls draw
 * when the message arrives.
 */
package com.solviza.map.polygon.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solviza.map.polygon.core.IPolygone;

class PolygonInvalidateHandler {
    protected static final int MSG_UPDATE = 1;
    protected final Handler mHandler;
    private final PolygonPlotter plotter;

    PolygonInvalidateHandler(Looper looper, IPolygone polygone) {
        mHandler = new MyHandler(looper, polygone);
        plotter = polygone.getParent();
    }


    public void handleInvalidate() {
        // Requests arriving within the 10 ms window collapse into the message already queued.
        if (mHandler.hasMessages(MSG_UPDATE)) {
            return;
        }
        if (!plotter.isEnabled()) {
            // The null token removes every pending message and callback on this handler, so a
            // redraw queued earlier is cancelled too.
            mHandler.removeCallbacksAndMessages(null);
            return;
        }
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE, 10);
    }

    private static class MyHandler extends Handler {
        private final IPolygone polygon;

        public MyHandler(Looper looper, IPolygone polygon) {
            super(looper);
            this.polygon = polygon;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE:
                    // Runs on the looper passed to the constructor, not on the thread that called
                    // handleInvalidate.
                    polygon.draw();
                    break;
            }
        }
    }
}
