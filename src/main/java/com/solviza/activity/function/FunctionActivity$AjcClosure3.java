/*
 * Holds the activity, Task, boxed code, data and join point captured by requestLocation(Task, int,
 * Object). When LocationAspect proceeds, run hands all five to
 * FunctionActivity.handleLocationResult and returns null.
 */
package com.solviza.activity.function;

import com.solviza.map.locate.interfaces.Task;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FunctionActivity$AjcClosure3 extends AroundClosure {
  public FunctionActivity$AjcClosure3(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    final Object activity = state[0];
    final Task task = (Task)state[1];
    // The code was boxed with Conversions.intObject when stored, so it is unboxed the same way
    // here.
    final int code = Conversions.intValue(state[2]);
    final Object data = state[3];
    final JoinPoint joinPoint = (JoinPoint)state[4];
    FunctionActivity.handleLocationResult((FunctionActivity) activity, task, code, data, joinPoint);
    return null;
  }
}
