/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.opengl.GLSurfaceView;

/**
 * Custom GL drawing on the map. The stand-in has no GL surface, so a set renderer is kept and
 * told about map changes but never gets GL frames.
 */
public interface CustomRenderer extends GLSurfaceView.Renderer {

    void OnMapReferencechanged();
}
