/*
 * Lets the single-click aspect resume the back-button click: run ignores its arguments and calls
 * the real click body with the listener, view and join point saved at click time.
 */
package com.solviza.fragment.tab;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapLifeFragment$1$AjcClosure1 extends AroundClosure {
   public MapLifeFragment$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MapLifeFragment$1.onClick_aroundBody0((MapLifeFragment$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
