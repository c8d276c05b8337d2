/*
 * Holds the listener, clicked view and join point captured for an AspectJ around advice; run()
 * passes them back to LandMigrateAdapter$1.onClickAroundBody and always returns null.
 */
package com.solviza.adapter.land;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LandMigrateAdapter$1$OnClickClosure extends AroundClosure {
    public LandMigrateAdapter$1$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LandMigrateAdapter$1.onClickAroundBody(((LandMigrateAdapter$1) state[0]), ((View) state[1]), (JoinPoint) state[2]);
        return null;
    }
}
