/*
 * Adapts the around-closure type to BackClickListener.onClickBody, so SingleClickAspect triggers
 * the back action by proceeding on this closure.
 */
package com.solviza.argcx.keepaccounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickListenerAjcClosure1 extends AroundClosure {
    public BackClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        // Uses the state captured at construction and ignores the args passed in: index 0 is the
        // listener, 1 the view, 2 the join point.
        BackClickListener.onClickBody((BackClickListener) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
