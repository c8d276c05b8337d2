/*
 * Adapts the click body to AspectJ's AroundClosure: when the around advice proceeds, run unpacks
 * the stored listener, view and join point and calls onClick_aroundBody0.
 */
package com.solviza.activity.crop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CashCropFarmingActivity$4$AjcClosure1 extends AroundClosure {
  public CashCropFarmingActivity$4$AjcClosure1(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    CashCropFarmingActivity$4.onClick_aroundBody0((CashCropFarmingActivity$4)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
