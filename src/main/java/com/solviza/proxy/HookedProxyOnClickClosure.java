/*
 * An around-advice closure whose run, when the aspect proceeds, calls HookedProxyClass.onClickBody
 * with the state captured at construction.
 */
package com.solviza.proxy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HookedProxyOnClickClosure extends AroundClosure {
    public HookedProxyOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args and reads state instead. The array order built in
        // HookedProxyClass.onClick (proxy, view, join point) must therefore match these casts.
        Object[] state = this.state;
        HookedProxyClass.onClickBody((HookedProxyClass) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
