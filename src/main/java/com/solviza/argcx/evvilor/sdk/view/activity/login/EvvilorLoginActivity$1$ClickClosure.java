/*
 * Wraps the state of one $1 click so SingleClickAspect's around advice can run it; run ignores its
 * own args and unpacks listener, view and join point from the stored state by position.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvvilorLoginActivity$1$ClickClosure extends AroundClosure {
   public EvvilorLoginActivity$1$ClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index order 0 listener, 1 view, 2 join point must match the array built in $1.onClick, or
      // the casts throw ClassCastException.
      EvvilorLoginActivity$1.onClickBody((EvvilorLoginActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
