/*
 * Holds one click's listener, view and join point and, when run, passes them to
 * RightTextClickListener.onClickBody. The indexes read in run must match the order onClick packs
 * them, and run ignores its args.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 闭包类
public class RightTextClickListenerClosure extends AroundClosure {
    public RightTextClickListenerClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        RightTextClickListener.onClickBody(
                //this
                ((RightTextClickListener) state[0]),
                //view
                (android.view.View) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
