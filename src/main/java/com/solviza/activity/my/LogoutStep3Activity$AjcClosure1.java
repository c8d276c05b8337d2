/*
 * Wraps the real exit body of LogoutStep3Activity so SingleClickAspect can proceed into it: run
 * takes the activity and join point from the state array and calls autoExitToLogin_aroundBody0.
 */
package com.solviza.activity.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutStep3Activity$AjcClosure1 extends AroundClosure {
    public LogoutStep3Activity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LogoutStep3Activity.autoExitToLogin_aroundBody0((LogoutStep3Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
