/*
 * Runs the click body of LandMigrateDialog$4 as the closure for AspectJ around advice; its state
 * array holds the listener, view and join point in that order.
 */
package com.solviza.dialog.land;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LandMigrateDialog$4$AjcClosure1 extends AroundClosure {
    public LandMigrateDialog$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LandMigrateDialog$4.onClick_aroundBody0((LandMigrateDialog$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
