/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): the camera scan view, a device stand-in (not served by the registry). */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The camera preview that scans codes live. No camera is driven here: the view shows a dark
 * preview area and never reports a result; codes are read from pictures with
 * {@link ScanUtil#decodeWithBitmap}.
 */
public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final int formats;
    private OnResultCallback onResultCallback;

    private RemoteView(Context context, Rect boundingBox, int formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;
        private int formats;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            int flags = format;
            for (int f : moreFormats) {
                flags |= f;
            }
            this.formats = flags;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView needs setContext(activity)");
            }
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
