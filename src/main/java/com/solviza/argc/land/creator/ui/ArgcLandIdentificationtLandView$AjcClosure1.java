package com.solviza.argc.land.creator.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for ArgcLandIdentificationtLandView.onClick.
 */
public class ArgcLandIdentificationtLandView$AjcClosure1 extends AroundClosure {
   public ArgcLandIdentificationtLandView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads state in the order onClick built it: view, clicked view, join point. onClick is
      // void, so run returns null.
      ArgcLandIdentificationtLandView.onClick_aroundBody0((ArgcLandIdentificationtLandView) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
