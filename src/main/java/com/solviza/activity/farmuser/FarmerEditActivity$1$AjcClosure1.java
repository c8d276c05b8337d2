/*
 * Carries the listener, view and join point of one exit-button click so SingleClickAspect can
 * proceed with it; run unpacks them in that order and calls onClickBody.
 */
package com.solviza.activity.farmuser;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FarmerEditActivity$1$AjcClosure1 extends AroundClosure {
    public FarmerEditActivity$1$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FarmerEditActivity$1.onClickBody((FarmerEditActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
