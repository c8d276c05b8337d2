/*
 * Wraps the permission-checked location request so that PermissionAspect can run its body later:
 * when proceeded, it calls requestLocationBody with the activity and join point stored in its
 * state array.
 */
package com.solviza.activity.bridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgriculturalWebActivity$AjcClosure1 extends AroundClosure {
    public AgriculturalWebActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AgriculturalWebActivity.requestLocationBody((AgriculturalWebActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
