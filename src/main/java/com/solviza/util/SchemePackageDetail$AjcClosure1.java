/*
 * Wraps the arguments of SchemePackageDetail.jump so that the SingleClick aspect can run the real
 * jump body later by proceeding through this closure.
 */
package com.solviza.util;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.solviza.bean.SchemePackageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchemePackageDetail$AjcClosure1 extends AroundClosure {
   public SchemePackageDetail$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state array holds activity, bean, location and join point in the order jump built it,
      // and these casts depend on that order.
      SchemePackageDetail.jump_aroundBody0((FragmentActivity)state[0], (SchemePackageBean)state[1], (AMapLocation)state[2], (JoinPoint)state[3]);
      return null;
   }
}
