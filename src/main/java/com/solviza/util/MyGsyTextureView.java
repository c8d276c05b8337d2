/*
 * Hosts video in a texture view sized so the video spans the full screen width at its own aspect
 * ratio, with quarter-turn rotation taken into account. The static factory clears a container,
 * builds one of these views, wires its listeners and rotation, and attaches it. Surface events
 * pass through an inner proxy that forwards each one first to the listener given via
 * setIGSYSurfaceListener and then to the one given via setSurfaceListener, so both can watch the
 * same surface.
 */
package com.solviza.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * 重新计算 以屏幕宽度适应视频宽高
 */
public class MyGsyTextureView extends GSYTextureView {

    public MyGsyTextureView(Context context) {
        super(context);
    }

    public MyGsyTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any existing children are removed first, so the container ends up holding only the new view;
     * the listener set here goes through the override below and becomes the proxy's first target,
     * and the rotation set here is what onMeasure reads.
     */
    public static GSYTextureView addTextureView(Context context, ViewGroup textureViewContainer,
                                                final int textureViewRotation,
                                                IGSYSurfaceListener gsySurfaceListener,
                                                MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYTextureView gsyTextureView = new MyGsyTextureView(context);
        gsyTextureView.setIGSYSurfaceListener(gsySurfaceListener);
        gsyTextureView.setVideoParamsListener(videoParamsListener);
        gsyTextureView.setRotation(textureViewRotation);

        GSYRenderView.addToParent(textureViewContainer, gsyTextureView);
        return gsyTextureView;
    }

    /**
     * The proxy exists from construction but is handed to the parent only inside
     * setIGSYSurfaceListener, so a listener set with setSurfaceListener alone receives no events.
     */
    private IGSYSurfaceListenerProxy mSurfaceListenerProxy = new IGSYSurfaceListenerProxy();

    private class IGSYSurfaceListenerProxy implements IGSYSurfaceListener {
        IGSYSurfaceListener internal;
        IGSYSurfaceListener self;

        @Override
        public void onSurfaceAvailable(Surface surface) {
            if (internal != null)
                internal.onSurfaceAvailable(surface);
            if (self != null)
                self.onSurfaceAvailable(surface);
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int width, int height) {
            if (internal != null)
                internal.onSurfaceSizeChanged(surface, width, height);
            if (self != null)
                self.onSurfaceSizeChanged(surface, width, height);
        }

        @Override
        public boolean onSurfaceDestroyed(Surface surface) {
            // The results of both delegates are ignored and true is always returned.
            if (internal != null)
                internal.onSurfaceDestroyed(surface);
            if (self != null)
                self.onSurfaceDestroyed(surface);
            return true;
        }

        @Override
        public void onSurfaceUpdated(Surface surface) {
            if (internal != null)
                internal.onSurfaceUpdated(surface);
            if (self != null)
                self.onSurfaceUpdated(surface);
        }
    }

    @Override
    public void setIGSYSurfaceListener(IGSYSurfaceListener gsySurfaceListener) {
        mSurfaceListenerProxy.internal = gsySurfaceListener;
        // The parent is given the proxy, not the raw listener, so calling this again replaces only
        // the first target and keeps the one set via setSurfaceListener.
        super.setIGSYSurfaceListener(mSurfaceListenerProxy);
    }

    public void setSurfaceListener(IGSYSurfaceListener listener) {
        mSurfaceListenerProxy.self = listener;
    }

    /**
     * The measure specs are ignored except in the fallback branch.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        float rotation = getRotation();
        int videoWidth = getCurrentVideoWidth() ;
        int videoHeight = getCurrentVideoHeight();
        int maxW = ScreenUtils.getScreenWidth();

        // Java's remainder keeps the sign, so 90 and 270 both give 90 and -90 gives -90, which the
        // abs check accepts. Any other angle, such as 45, falls back to the parent's measuring.
        float moduleRotation = rotation % 180;
        if (moduleRotation == 0) {
            // Example: a 1280x720 video on a 1080-pixel-wide screen gives a scale of 0.84375 and a
            // height of 607, because the cast truncates 607.5.
            float scale = (float) maxW / (float) videoWidth;
            int newH = (int) (videoHeight * scale);
            setMeasuredDimension(maxW, newH);
        } else if (Math.abs(moduleRotation) == 90) {
            // When turned a quarter, the video height lies along the screen width. The same
            // 1280x720 video gives a scale of 1.5 and a measured size of 1920x1080, which is 1080
            // wide once rotated.
            float scale = (float) maxW / (float) videoHeight;
            int newW = (int) (videoWidth * scale);
                setMeasuredDimension(newW, maxW);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
