/*
 * Carries the listener, view and join point so the click body can be run later from around advice.
 */
package com.solviza.dialog.bottom;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommBottomSelcItemDialog$1$AjcClosure1 extends AroundClosure {
    public CommBottomSelcItemDialog$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state in the order onClick built it; the args array is not used.
        CommBottomSelcItemDialog$1.onClick_aroundBody0((CommBottomSelcItemDialog$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
