/*
 * Runs CropArrowClickListener.handleArrowClick with the listener, view and join point that onClick
 * stored, in that order, in its state array.
 */
package com.solviza.argc.map.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrowClickClosure extends AroundClosure{
	public ArrowClickClosure(Object[] args) { super(args); }

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		CropArrowClickListener.handleArrowClick((CropArrowClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
	}
}
