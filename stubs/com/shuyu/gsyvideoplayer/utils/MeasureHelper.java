/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): sizes a render view to the video's aspect ratio (not served by the registry). */
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

/** Fits the video, with its sample aspect ratio, inside the space offered, turned by the view's rotation. */
public class MeasureHelper {

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }

    private final View view;
    private final MeasureFormVideoParamsListener params;
    private int measuredWidth;
    private int measuredHeight;

    public MeasureHelper(View view, MeasureFormVideoParamsListener params) {
        this.view = view;
        this.params = params;
    }

    /**
     * This stub always fits the video inside the offered space while keeping its aspect ratio;
     * GSYVideoPlayer's helper also follows the show type set in GSYVideoType, such as 16:9, 4:3 or
     * full screen.
     */
    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec, int rotate) {
        int videoWidth = params != null ? params.getCurrentVideoWidth() : 0;
        int videoHeight = params != null ? params.getCurrentVideoHeight() : 0;
        int sarNum = params != null ? params.getVideoSarNum() : 0;
        int sarDen = params != null ? params.getVideoSarDen() : 0;
        if (sarNum > 0 && sarDen > 0) {
            videoWidth = videoWidth * sarNum / sarDen;
        }
        if (rotate % 180 != 0) {
            int t = videoWidth;
            videoWidth = videoHeight;
            videoHeight = t;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
                heightSize = widthSize * videoHeight / videoWidth;
            }
            if ((long) videoWidth * heightSize > (long) widthSize * videoHeight) {
                width = widthSize;
                height = (int) ((long) widthSize * videoHeight / videoWidth);
            } else {
                height = heightSize;
                width = (int) ((long) heightSize * videoWidth / videoHeight);
            }
        }
        if (rotate % 180 != 0) {
            int t = width;
            width = height;
            height = t;
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

}
