/*
 * Around-closure that the aspect runs on proceed: it casts its state array, in the order listener,
 * view, join point, and calls GrowthItemClickListener.onClickAroundBody.
 */
package com.solviza.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GrowthItemClickClosure
  extends AroundClosure
{
  public GrowthItemClickClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    GrowthItemClickListener.onClickAroundBody((GrowthItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
