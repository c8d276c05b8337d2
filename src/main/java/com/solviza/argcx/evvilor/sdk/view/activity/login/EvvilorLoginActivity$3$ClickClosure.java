/*
 * Carries one $3 click into SingleClickAspect's around advice; run ignores its args and calls
 * $3.onClickBody with listener, view and join point taken by position from the stored state.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvvilorLoginActivity$3$ClickClosure extends AroundClosure {
   public EvvilorLoginActivity$3$ClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EvvilorLoginActivity$3.onClickBody((EvvilorLoginActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
