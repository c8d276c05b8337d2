/*
 * Closure that lets the click aspect run the listener's real click body: run unpacks the stored
 * listener, view and join point and passes them to onClick_aroundBody0.
 */
package com.solviza.adapter.hn;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotLecturerDetailsKeChengAdapter$1$AjcClosure1 extends AroundClosure {
    public HotLecturerDetailsKeChengAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slots 0, 1 and 2 must match the order of the array built in the listener's onClick, or
        // these casts fail.
        HotLecturerDetailsKeChengAdapter$1.onClick_aroundBody0((HotLecturerDetailsKeChengAdapter$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
