/*
 * Lets SingleClickAspect run TitleRightClickListener.onClickBody by proceeding on this closure,
 * which holds the listener, view and join point captured at click time.
 */
package com.solviza.argcx.keepaccounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleRightClickListenerAjcClosure1 extends AroundClosure {
    public TitleRightClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        // Uses the state captured at construction and ignores the args passed in, so the call acts
        // on the listener that was tapped.
        TitleRightClickListener.onClickBody((TitleRightClickListener) objArr[0], (View) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
