/*
 * Runs CropItemClickListener.handleItemClick with the listener, view and join point that onClick
 * stored, in that order, in its state array.
 */
package com.solviza.argc.map.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropItemClickClosure extends AroundClosure{
	public CropItemClickClosure(Object[] args) { super(args); }

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		CropItemClickListener.handleItemClick((CropItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
	}
}
