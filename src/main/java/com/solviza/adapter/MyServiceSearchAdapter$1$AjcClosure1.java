/*
 * AspectJ around-closure for MyServiceSearchAdapter$1.onClick: run unpacks the listener, view and
 * join point in the order onClick stored them and calls onClick_aroundBody0.
 */
package com.solviza.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyServiceSearchAdapter$1$AjcClosure1 extends AroundClosure {
  public MyServiceSearchAdapter$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MyServiceSearchAdapter$1.onClick_aroundBody0((MyServiceSearchAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
