/*
 * AroundClosure that, when SingleClickAspect proceeds, unpacks the listener, view and join point
 * stored by BindingActivity$1.onClick and runs its click body.
 */
package com.solviza.activity.binding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindingActivity$1$AjcClosure1 extends AroundClosure
{
  public BindingActivity$1$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    BindingActivity$1.onClick_aroundBody0((BindingActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
