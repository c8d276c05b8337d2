/*
 * Adapts PicClickListener's click body to AspectJ's AroundClosure, so that SingleClickAspect can
 * run it.
 */
package com.solviza.widget.adv;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores args and unpacks the constructor's state as listener, view, JoinPoint; it returns
 * null because the body returns nothing.
 */
public class PicClickListenerAjcClosure1 extends AroundClosure { public PicClickListenerAjcClosure1(java.lang.Object[] args) { super(args); } public java.lang.Object run(java.lang.Object[] args) { java.lang.Object[] state = (java.lang.Object[])this.state; PicClickListener.onClickAround((PicClickListener) state[0],(View) state[1],(JoinPoint)state[2]);return null; } }
