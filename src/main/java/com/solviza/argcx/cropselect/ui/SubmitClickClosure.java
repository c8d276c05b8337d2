/*
 * Carries one submit click's listener, view and join point so the aspect can later run
 * SubmitClickListener.handleClick with them, read back by position.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {
	public SubmitClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Ignores the args parameter; casts must match the order onClick uses when it builds the
		// state array.
		SubmitClickListener.handleClick((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
