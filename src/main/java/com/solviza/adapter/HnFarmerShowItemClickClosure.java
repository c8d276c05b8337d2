/*
 * Around-closure run when the aspect proceeds: it casts its state array, in the order listener,
 * view, join point, and calls HnFarmerShowItemClickListener.onClickAroundBody.
 */
package com.solviza.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HnFarmerShowItemClickClosure
  extends AroundClosure
{
  public HnFarmerShowItemClickClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    HnFarmerShowItemClickListener.onClickAroundBody((HnFarmerShowItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
