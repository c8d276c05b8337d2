/*
 * Wraps the saved listener, view and join point so that, when the click aspect proceeds, run
 * unpacks them in that order and calls EnvClickListener.onClickBody.
 */
package com.solviza.activity.show;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnvClickClosure extends AroundClosure {
    public EnvClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EnvClickListener.onClickBody((EnvClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
