/*
 * Closure that the aspect's proceed runs to reach ItemClickListener.onClickBody, using the
 * listener, view and join point stored at construction.
 */
package com.solviza.widget.hn.banner;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickListenerClosure extends AroundClosure {
    public ItemClickListenerClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        // Uses the state from the constructor and ignores the args passed to run.
        Object[] state = this.state;
        ItemClickListener.onClickBody((ItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
