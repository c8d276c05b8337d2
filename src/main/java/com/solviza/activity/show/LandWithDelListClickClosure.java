/*
 * Wraps a land-with-deletions click for SingleClickAspect: the state array holds the listener,
 * view and join point, and running the closure hands them to the listener's onClickBody.
 */
package com.solviza.activity.show;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LandWithDelListClickClosure extends AroundClosure {
    public LandWithDelListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts rely on the order in which LandWithDelListClickListener builds the array;
        // the closure always returns null.
        LandWithDelListClickListener.onClickBody((LandWithDelListClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
