/*
 * Wraps one click on MySwitchCenterLayout$3 so an around aspect can resume it; run unpacks the
 * saved state and calls handleClick.
 */
package com.solviza.widget.my;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MySwitchCenterLayout$3$OnClickClosure extends AroundClosure {

  public MySwitchCenterLayout$3$OnClickClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    // Indices 0, 1 and 2 must match the array order built in onClick.
    Object[] state = (Object[]) this.state;
    View view = (View) state[1];
    JoinPoint joinPoint = (JoinPoint) state[2];
    MySwitchCenterLayout$3.handleClick((MySwitchCenterLayout$3) state[0], view, joinPoint);
    return null;
  }
}
