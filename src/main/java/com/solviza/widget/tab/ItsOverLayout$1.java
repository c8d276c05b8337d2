/*
 * Click listener for ItsOverLayout's lookupMoreTv. onClick does not run its body directly: it
 * hands the body to SingleClickAspect as around advice. A static JoinPoint.StaticPart describing
 * onClick is built once when the class loads. Each click builds a JoinPoint, wraps the body in
 * ItsOverLayout$1$AjcClosure1, and lets the aspect decide whether to proceed.
 */
package com.solviza.widget.tab;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItsOverLayout$1 implements View.OnClickListener {
   private static Annotation ajc$anno$0;
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Layout that created this listener.
    */
   final ItsOverLayout owner;

   static {
      ajc$preClinit();
   }

   ItsOverLayout$1(ItsOverLayout layout) {
      this.owner = layout;
   }

   /**
    * The file name and signature strings describe onClick to the aspect runtime; the aspect
    * receives them through the join point.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("ItsOverLayout.java", ItsOverLayout$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.ItsOverLayout$1", "android.view.View", "v", "", "void"), 52);
   }

   /**
    * Body that runs only when the aspect proceeds, through the closure's run method.
    */
   static final void onClick_aroundBody0(ItsOverLayout$1 listener, View view, JoinPoint joinPoint) {
   }

   // The click is routed through SingleClickAspect, which filters repeated taps.
   @Override
   @SingleClick
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         // The state order [this, view, joinPoint] must match the casts in
         // ItsOverLayout$1$AjcClosure1.run.
         ProceedingJoinPoint proceedingJoinPoint = (new ItsOverLayout$1$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648);
         Annotation annotation = ajc$anno$0;
         // The first click looks the annotation up by reflection; later clicks reuse the cached
         // value.
         if (annotation == null) {
            annotation = ItsOverLayout$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            ajc$anno$0 = annotation;
         }

         aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * The unchecked generic cast lets a checked Throwable leave onClick unchanged, without being
    * wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
