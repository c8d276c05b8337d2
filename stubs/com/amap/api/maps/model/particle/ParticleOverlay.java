/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.particle;

import android.graphics.Canvas;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOverlay;

/**
 * A particle effect (rain, snow ...). Particles are simulated by the native renderer, so this
 * keeps the settings and draws nothing.
 */
public class ParticleOverlay extends BaseOverlay {

    private final ParticleOverlayOptions options;

    public ParticleOverlay(IGlOverlayLayer layer, ParticleOverlayOptions options, String id) {
        super(layer, id);
        this.options = options == null ? new ParticleOverlayOptions() : options;
        zIndex = this.options.getZIndex();
        visible = this.options.isVisibile();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        options.setVisible(visible);
        update();
    }

    public void setStartParticleSize(int w, int h) {
        options.setStartParticleSize(w, h);
    }

    public void setMaxParticles(int max) {
        options.setMaxParticles(max);
    }

    public void setDuration(long duration) {
        options.setDuration(duration);
    }

    public void setParticleLifeTime(long lifeTime) {
        options.setParticleLifeTime(lifeTime);
    }

    public void setLoop(boolean loop) {
        options.setLoop(loop);
    }

    public int getCurrentParticleNum() {
        return 0;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
    }
}
