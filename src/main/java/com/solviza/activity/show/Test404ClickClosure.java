/*
 * Wraps a 404-test click for SingleClickAspect: the state array holds the listener, view and join
 * point, and running the closure calls the listener's onClickBody with them.
 */
package com.solviza.activity.show;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Test404ClickClosure extends AroundClosure {
    public Test404ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts rely on the array order built by Test404ClickListener; the closure always
        // returns null.
        Test404ClickListener.onClickBody((Test404ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
