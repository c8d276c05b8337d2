/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import com.amap.api.maps.model.animation.Animation;

/**
 * Animations for showing and hiding info windows (kept; the stand-in shows info windows at once).
 */
public class InfoWindowAnimationManager {

    private Animation infoWindowAppearAnimation;
    private Animation infoWindowDisappearAnimation;
    private Animation infoWindowMovingAnimation;
    private Animation infoWindowBackColorAnimation;
    private Animation infoWindowBackScaleAnimation;

    InfoWindowAnimationManager() {
    }

    public void setInfoWindowAppearAnimation(Animation animation) {
        infoWindowAppearAnimation = animation;
    }

    public void setInfoWindowDisappearAnimation(Animation animation) {
        infoWindowDisappearAnimation = animation;
    }

    public void setInfoWindowMovingAnimation(Animation animation) {
        infoWindowMovingAnimation = animation;
    }

    public void setInfoWindowBackColor(int color) {
    }

    public void setInfoWindowBackEnable(boolean enable) {
    }

    public void setInfoWindowBackScale(float x, float y) {
    }

    public void setInfoWindowAnimation(Animation animation, Animation.AnimationListener listener) {
        infoWindowMovingAnimation = animation;
    }

    public void startAnimation() {
    }
}
