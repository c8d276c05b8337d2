/*
 * Carries one located-request call through LocationAspect: when proceeded, it unboxes activity,
 * task, type, result object and join point from state, in the order they were packed, and runs
 * requestLocationWithTaskBody.
 */
package com.solviza.activity.bridge;

import com.solviza.map.locate.interfaces.Task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgriculturalWebActivity$AjcClosure3 extends AroundClosure {
    public AgriculturalWebActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AgriculturalWebActivity.requestLocationWithTaskBody((AgriculturalWebActivity) this.state[0], (Task) this.state[1], Conversions.intValue(this.state[2]), this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
