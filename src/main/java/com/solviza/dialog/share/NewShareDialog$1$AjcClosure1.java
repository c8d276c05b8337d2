/*
 * Wraps the saved listener, view and join point so that when SingleClickAspect proceeds,
 * NewShareDialog$1.onClickBody runs with them, and the result is null.
 */
package com.solviza.dialog.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewShareDialog$1$AjcClosure1 extends AroundClosure {
   public NewShareDialog$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = super.state;
      NewShareDialog$1.onClickBody((NewShareDialog$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
