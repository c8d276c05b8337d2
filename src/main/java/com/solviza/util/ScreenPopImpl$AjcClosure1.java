/*
 * Carries the ScreenPopImpl instance and onJump's arguments so that the SingleClick aspect can run
 * the real onJump body by proceeding through this closure.
 */
package com.solviza.util;

import android.content.Context;

import com.solviza.bean.AdResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenPopImpl$AjcClosure1 extends AroundClosure {
   public ScreenPopImpl$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The boolean travels boxed in the state array and is unboxed here, in the position onJump
      // used when building it.
      ScreenPopImpl.onJump_aroundBody0((ScreenPopImpl)state[0], (Context)state[1], (AdResponse)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
