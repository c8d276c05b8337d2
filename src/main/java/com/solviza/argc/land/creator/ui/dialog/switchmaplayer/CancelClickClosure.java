/*
 * Closure that carries the listener, clicked view and join point and, when the click aspect
 * invokes it, passes them to CancelClickListener.onClickAround and returns null.
 */
package com.solviza.argc.land.creator.ui.dialog.switchmaplayer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.onClickAround((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
