/*
 * Wraps the call that PermissionAspect proceeds with: run unpacks the activity and join point from
 * the state array and invokes requestReadPhoneStatePermission_aroundBody0, returning null.
 */
package com.solviza.activity.my;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivacyPolicyActivity$AjcClosure1  extends AroundClosure { 
	public PrivacyPolicyActivity$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PrivacyPolicyActivity.requestReadPhoneStatePermission_aroundBody0((PrivacyPolicyActivity) state[0], ( JoinPoint) state[1]);
		return null;
	}
}
