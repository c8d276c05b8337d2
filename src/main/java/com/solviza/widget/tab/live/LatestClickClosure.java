/*
 * Holds the listener, view and join point packed by LatestClickListener, and runs its click body
 * with them when the around advice proceeds.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LatestClickClosure extends AroundClosure{
    public LatestClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LatestClickListener.onClickAroundBody((LatestClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
