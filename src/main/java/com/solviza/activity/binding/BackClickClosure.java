/*
 * Adapts the back-button click for AspectJ around advice: run unpacks the listener, view and join
 * point held in state and calls BackClickListener.onClickBody, returning null.
 */
package com.solviza.activity.binding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
