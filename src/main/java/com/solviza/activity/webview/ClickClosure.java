/*
 * Around-advice closure: when its linked join point proceeds, it unpacks the stored listener, view
 * and join point and runs ClickListener.onClickBody, returning null.
 */
package com.solviza.activity.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {

  public ClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    ClickListener.onClickBody((ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
