/*
 * Carries one crop click's listener, view and join point so the aspect can later run
 * CropClickListener.handleClick with them; the state order must match what onClick packs.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropClickClosure extends AroundClosure {
    public CropClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; the values come from the state array given to the
        // constructor, cast by position as listener, view, join point.
        CropClickListener.handleClick((CropClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
