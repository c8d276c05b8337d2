/*
 * Carries the listener, view and join point as its state; running it calls
 * GrainCropClickListener.onClickImpl with those three values and returns null.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrainCropClickClosure extends AroundClosure {
    public GrainCropClickClosure(Object[] args) { super(args); }
    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[]) this.state);
        GrainCropClickListener.onClickImpl((GrainCropClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
