/*
 * Wraps the banner item's click body in an AspectJ around-closure: the state array holds the
 * listener, the clicked View and the JoinPoint, and run unpacks them in that order to call
 * onClickBody, returning null.
 */
package com.solviza.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class SolutionBannerAdapter$1$AjcClosure1 extends AroundClosure {
    public SolutionBannerAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SolutionBannerAdapter$1.onClickBody((SolutionBannerAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
