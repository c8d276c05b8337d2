/*
 * Closure through which the single-click aspect runs a land row's real click body, passing stored
 * listener, view and join point to onClick_aroundBody0.
 */
package com.solviza.adapter.land;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LandExportAdapter$1$AjcClosure1 extends AroundClosure {
    public LandExportAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Reads the same three-slot order that LandExportAdapter$1.onClick stores.
        LandExportAdapter$1.onClick_aroundBody0((LandExportAdapter$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
