/*
 * Closure handed to PermissionAspect.check by navToGallery. Running it unpacks the state array in
 * the order activity, isSelMulti, enableCrop, join point, unboxes the two flags and calls
 * navToGalleryBody. It reads its own state rather than the argument and returns null.
 */
package com.solviza.webcompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NavToGalleryClosure extends AroundClosure {
    public NavToGalleryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ImageSelectActivityCompat activity = (ImageSelectActivityCompat) this.state[0];
        boolean isSelMulti = Conversions.booleanValue(this.state[1]);
        boolean enableCrop = Conversions.booleanValue(this.state[2]);
        JoinPoint joinPoint = (JoinPoint) this.state[3];
        ImageSelectActivityCompat.navToGalleryBody(activity, isSelMulti, enableCrop, joinPoint);
        return null;
    }
}
