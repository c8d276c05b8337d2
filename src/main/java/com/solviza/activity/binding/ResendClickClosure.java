/*
 * Adapts the resend-button click for AspectJ around advice: run unpacks the listener, view and
 * join point held in state and calls ResendClickListener.onClickBody, returning null.
 */
package com.solviza.activity.binding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResendClickClosure extends AroundClosure {
    public ResendClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResendClickListener.onClickBody((ResendClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
