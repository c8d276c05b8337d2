/*
 * Carries one variety click's listener, view and join point so the aspect can later run
 * VarietyClickListener.handleClick with them, read back by position.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VarietyClickClosure extends AroundClosure {
    public VarietyClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; the state array must hold listener, view and join point
        // in that order.
        VarietyClickListener.handleClick((VarietyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
