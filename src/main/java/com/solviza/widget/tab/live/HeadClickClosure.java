/*
 * Holds the listener, clicked view and join point packed by HeadClickListener, and when the around
 * advice proceeds, runs the real click body with them.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadClickClosure extends AroundClosure{
    public HeadClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HeadClickListener.onClickAroundBody((HeadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
