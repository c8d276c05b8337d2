/*
 * Closure that unpacks a state array holding the activity, a boxed boolean and a join point, then
 * runs FarmerActivity.goFarmerAdd_aroundBody0 with them and returns null.
 */
package com.solviza.activity.farmuser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FarmerActivity$AjcClosure1 extends AroundClosure{
	public FarmerActivity$AjcClosure1(Object[] args) { super(args); }
	public Object run(Object[] args) { Object[] state = (Object[])this.state;FarmerActivity.goFarmerAdd_aroundBody0((FarmerActivity)state[0], Conversions.booleanValue(state[1]),  (JoinPoint) state[2]); return null; }
}
