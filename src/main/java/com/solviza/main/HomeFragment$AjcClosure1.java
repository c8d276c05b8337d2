/*
 * Holds the fragment and join point as saved state; when the linked join point proceeds, run
 * unpacks them and calls HomeFragment's permission body.
 */
package com.solviza.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeFragment$AjcClosure1 extends AroundClosure {
    public HomeFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        HomeFragment.reqCheckPermission_aroundBody0((HomeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
