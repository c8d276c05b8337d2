/*
 * Holds the array [listener, view, joinPoint] in state; run casts each element in that order,
 * forwards them to ItsOverLayout$1.onClick_aroundBody0 and returns null because onClick is void.
 */
package com.solviza.widget.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItsOverLayout$1$AjcClosure1 extends AroundClosure {
   public ItsOverLayout$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      ItsOverLayout$1.onClick_aroundBody0((ItsOverLayout$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
