/*
 * Holds the listener, view and join point of one share click; when the single-click aspect
 * proceeds, run passes them to ShareClickListener.onClick_aroundBody0, which calls shareAction.
 */
package com.solviza.fragment.tab.hn;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-closure for ShareClickListener.onClick
public class ShareClickClosure extends AroundClosure {
    public ShareClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ShareClickListener.onClick_aroundBody0((ShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
