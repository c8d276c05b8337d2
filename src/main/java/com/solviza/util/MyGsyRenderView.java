/*
 * Chooses the video render view from the global GSYVideoType render type and stores it in
 * mShowView. SUFRACE adds a GSYSurfaceView, and GLSURFACE adds a GSYVideoGLView that takes the
 * shader, GL matrix, custom renderer and render mode. Every other type falls back to
 * MyGsyTextureView.
 */
package com.solviza.util;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class MyGsyRenderView extends GSYRenderView {
    @Override
    public void addView(Context context, ViewGroup textureViewContainer,
                        int rotate,
                        IGSYSurfaceListener gsyVideoPlayer,
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                        GSYVideoGLView.ShaderInterface shaderInterface,
                        float[] matrixGL,
                        GSYVideoGLViewBaseRender customRenderer,
                        int customRenderMode) {
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            mShowView = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, gsyVideoPlayer, videoParamsListener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            mShowView = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, gsyVideoPlayer, videoParamsListener, shaderInterface, matrixGL, customRenderer, customRenderMode);
        } else {
            // Any render type other than the two above ends here, and the GL-only arguments go
            // unused.
            mShowView = MyGsyTextureView.addTextureView(context, textureViewContainer, rotate, gsyVideoPlayer, videoParamsListener);
        }
    }
}
