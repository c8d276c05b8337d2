/*
 * Holds onClick's fragment, view and join point; when the aspect runs it, it unpacks that state to
 * call onClick_aroundBody0 and returns null.
 */
package com.solviza.argc.farming.entry;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrowthListFragment$AjcClosure1 extends AroundClosure {
    public GrowthListFragment$AjcClosure1(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        GrowthListFragment.onClick_aroundBody0((GrowthListFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
