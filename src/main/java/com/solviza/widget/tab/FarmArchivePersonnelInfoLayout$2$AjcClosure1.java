package com.solviza.widget.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure: run unpacks the listener, view and join point from the state array and
 * calls the listener's onClick_aroundBody0.
 */
public class FarmArchivePersonnelInfoLayout$2$AjcClosure1 extends AroundClosure{
  public FarmArchivePersonnelInfoLayout$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The indices 0, 1 and 2 must match the order in which onClick fills the array.
    Object[] state = ((Object[])this.state);
    com.solviza.widget.tab.FarmArchivePersonnelInfoLayout$2 listener = (com.solviza.widget.tab.FarmArchivePersonnelInfoLayout$2)state[0];
    View v = (View) state[1];
    JoinPoint thisJoinPoint = (JoinPoint)state[2];
    com.solviza.widget.tab.FarmArchivePersonnelInfoLayout$2.onClick_aroundBody0(listener,v,thisJoinPoint);
    return null;
  }
}
