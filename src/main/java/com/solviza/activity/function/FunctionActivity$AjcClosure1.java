/*
 * Holds the activity and join point captured by requestLocation(); when PermissionAspect proceeds,
 * run calls FunctionActivity.cancelLocationAndRequest with them and returns null.
 */
package com.solviza.activity.function;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FunctionActivity$AjcClosure1 extends AroundClosure {
  public FunctionActivity$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order matches the state array built in requestLocation(): activity first, join point
    // second.
    final Object activity = state[0];
    final JoinPoint joinPoint = (JoinPoint)state[1];
    FunctionActivity.cancelLocationAndRequest((FunctionActivity)activity, joinPoint);
    return null;
  }
}
