/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): which kind of view the video is drawn into (not served by the registry). */
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    /** TextureView (the default). */
    public static final int TEXTURE = 0;
    /** SurfaceView. */
    public static final int SUFRACE = 1;
    /** GLSurfaceView with a shader. */
    public static final int GLSURFACE = 2;

    private static volatile int renderType = TEXTURE;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
