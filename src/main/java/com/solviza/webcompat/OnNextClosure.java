/*
 * Closure that ImageSelectActivityCompat$2.onNext hands to PermissionAspect.check; running it
 * takes the handler and join point from state slots 0 and 1, calls onNextBody and returns null.
 */
package com.solviza.webcompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnNextClosure extends AroundClosure {
    public OnNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ImageSelectActivityCompat$2 activity = (ImageSelectActivityCompat$2) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        ImageSelectActivityCompat$2.onNextBody(activity, joinPoint);
        return null;
    }
}
