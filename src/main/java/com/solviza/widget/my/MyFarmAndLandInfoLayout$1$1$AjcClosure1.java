/*
 * Lets SingleClickAspect proceed with a wrapped click: run takes the listener, the clicked view
 * and the join point from the state array built in onClick, in that order, and calls the real
 * click body.
 */
package com.solviza.widget.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Run 方法的调用由 Closure 解引用，然后传递给 aroundBody
public class MyFarmAndLandInfoLayout$1$1$AjcClosure1 extends AroundClosure {
    public MyFarmAndLandInfoLayout$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFarmAndLandInfoLayout$1$1.onClick_aroundBody0((MyFarmAndLandInfoLayout$1$1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
