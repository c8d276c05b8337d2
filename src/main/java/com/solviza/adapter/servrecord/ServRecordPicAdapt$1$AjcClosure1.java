/*
 * Runs the postponed thumbnail click once the single-click aspect proceeds. run ignores its
 * argument, forwards the stored listener, view and join point to onClick_aroundBody0, and returns
 * null.
 */
package com.solviza.adapter.servrecord;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServRecordPicAdapt$1$AjcClosure1 extends AroundClosure {
    public ServRecordPicAdapt$1$AjcClosure1 (Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        {
            ServRecordPicAdapt$1.onClick_aroundBody0((ServRecordPicAdapt$1)state[0],(View)state[1],(JoinPoint)state[2]);
        }
        return null;
    }
}
