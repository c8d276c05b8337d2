/*
 * Wraps the saved arguments of an intercepted click so the around advice can proceed into
 * SystemPermissionActivity.onClickBody with the activity, view and join point.
 */
package com.solviza.activity.permission;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SystemPermissionActivity.onClickBody((SystemPermissionActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
