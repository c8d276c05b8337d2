/*
 * Lets the SingleClickAspect advice proceed into the Baidu listener: run unpacks the listener,
 * view and join point stored by NavBaiduClickListener.onClick, in that order, and calls
 * onClickBody.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NavBaiduClickClosure extends AroundClosure {
  public NavBaiduClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    NavBaiduClickListener.onClickBody((NavBaiduClickListener)state[0] ,(View)state[1] ,(JoinPoint)state[2] );
    return null;
  }
}
