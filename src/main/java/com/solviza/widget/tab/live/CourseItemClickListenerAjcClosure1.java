/*
 * Closure that SingleClickAspect runs to proceed with a course-cell click; run ignores its
 * argument and forwards the state captured at construction to onClick_aroundBody0.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseItemClickListenerAjcClosure1 extends AroundClosure {
  public CourseItemClickListenerAjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    CourseItemClickListener.onClick_aroundBody0((CourseItemClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
    return null;
  }
}
