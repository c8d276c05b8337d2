/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a GLSurfaceView that draws the video through a shader (not served by the registry). */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * Draws frames when they arrive. The renderer is the caller's own or one that uses the effect's
 * fragment shader (or a plain copy when there is no effect).
 */
public class GSYVideoGLView extends GLSurfaceView implements IGSYRenderView {

    /** Supplies a fragment shader for the video. */
    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }

    private GSYVideoGLViewBaseRender mRenderer;
    private MeasureHelper measureHelper;

    public GSYVideoGLView(Context context) {
        this(context, null);
    }

    public GSYVideoGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
    }

    /**
     * The renderMode argument is ignored in this stub, which always sets RENDERMODE_WHEN_DIRTY;
     * GSYVideoPlayer passes renderMode on to the GL view.
     */
    public static GSYVideoGLView addGLView(Context context, ViewGroup textureViewContainer, int rotate,
                                           IGSYSurfaceListener gsySurfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                           ShaderInterface effect, float[] transform,
                                           GSYVideoGLViewBaseRender customRender, int renderMode) {
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYVideoGLView view = new GSYVideoGLView(context);
        GSYVideoGLViewBaseRender renderer = customRender != null ? customRender : new EffectRender(view, effect);
        renderer.setSurfaceView(view);
        renderer.setGSYSurfaceListener(gsySurfaceListener);
        renderer.setMVPMatrix(transform);
        view.mRenderer = renderer;
        view.measureHelper = new MeasureHelper(view, videoParamsListener);
        view.setRenderer(renderer);
        view.setRenderMode(RENDERMODE_WHEN_DIRTY);
        view.setRotation(rotate);
        GSYRenderView.addToParent(textureViewContainer, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureHelper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRenderer != null) {
            mRenderer.releaseAll();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public View getRenderView() {
        return this;
    }

    private static final class EffectRender extends GSYVideoGLViewBaseRender {
        private final GLSurfaceView view;
        private final ShaderInterface effect;

        EffectRender(GLSurfaceView view, ShaderInterface effect) {
            this.view = view;
            this.effect = effect;
        }

        @Override
        protected String getFragmentShader() {
            String shader = effect != null ? effect.getShader(view) : null;
            return shader != null ? shader : DEFAULT_FRAGMENT_SHADER;
        }
    }
}
