/*
 * Turns the stored state array into a call to CoursePageLayout$2.onClick_aroundBody0, so
 * proceeding from the around advice runs the click body; run's own args are ignored.
 */
package com.solviza.widget.hn;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoursePageLayout$2$AjcClosure1 extends AroundClosure {
    public CoursePageLayout$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CoursePageLayout$2.onClick_aroundBody0((CoursePageLayout$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
