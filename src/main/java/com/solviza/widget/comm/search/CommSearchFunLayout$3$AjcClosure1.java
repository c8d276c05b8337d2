/*
 * An AspectJ around-closure that, when proceeded, unpacks the stored listener, view and join point
 * and runs the search-button click body; it returns null because onClick is void.
 */
package com.solviza.widget.comm.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommSearchFunLayout$3$AjcClosure1 extends AroundClosure {
  public  CommSearchFunLayout$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CommSearchFunLayout$3.onClick_aroundBody0((CommSearchFunLayout$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
