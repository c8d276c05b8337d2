/*
 * Closure given to SingleClickAspect; run unpacks the listener, view and join point from state in
 * that order and calls onClick_aroundBody0.
 */
package com.solviza.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FarmListNewContentAdapt$1$AjcClosure1 extends AroundClosure {
  public FarmListNewContentAdapt$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FarmListNewContentAdapt$1.onClick_aroundBody0((FarmListNewContentAdapt$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
