/*
 * Closure that lets the SingleClickAspect advice go ahead with a click. run reads the listener,
 * view and join point from its state array, in the order onClick packs them, and runs the click
 * body.
 */
package com.solviza.fragment.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeServiceFragment$1$AjcClosure1 extends AroundClosure {
    public HomeServiceFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeServiceFragment$1.onClick_aroundBody0((HomeServiceFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
