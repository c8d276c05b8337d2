/*
 * Holds the arguments of LocateViewModelCompat.requestLocation so PermissionAspect can resume the
 * call. run ignores its own args and unpacks the state array in the order this, option, taskTag,
 * joinPoint, then calls requestLocationBody.
 */
package com.solviza.vm;

import com.solviza.map.locate.option.BaseLocateOption;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestLocationClosure extends AroundClosure {
    public RequestLocationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LocateViewModelCompat arg0 = (LocateViewModelCompat) state[0];
        BaseLocateOption arg1 = (BaseLocateOption) state[1];
        Object arg2 = (Object) state[2];
        JoinPoint arg3 = (JoinPoint) state[3];
        LocateViewModelCompat.requestLocationBody(arg0, arg1, arg2, arg3);
        return null;
    }
}
