/*
 * Lets SingleClickAspect proceed with a back click: it passes the listener, clicked view and join
 * point from its state array, in that order, to onClickBody.
 */
package com.solviza.activity.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickListenerClosure extends AroundClosure {
    public BackClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BackClickListener.onClickBody((BackClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
