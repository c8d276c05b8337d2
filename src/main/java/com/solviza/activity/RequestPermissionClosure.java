/*
 * Lets PermissionAspect proceed into LoginActivity.requestPermissionBody: run takes the activity
 * and join point out of state, the array given to the constructor, and returns null.
 */
package com.solviza.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestPermissionClosure extends AroundClosure {

    public RequestPermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = (Object[]) this.state;
        final LoginActivity target = (LoginActivity) state[0];
        JoinPoint join = (JoinPoint) state[1];
        LoginActivity.requestPermissionBody(target, join);
        return null;
    }
}
