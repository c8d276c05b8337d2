/*
 * Dismisses the owning NewShareDialog on click, but every click first goes through
 * SingleClickAspect.aroundJoinPoint rather than calling the body directly. onClick builds a join
 * point from the static part prepared once in the class initializer. It packs this listener, the
 * view and that join point into NewShareDialog$1$AjcClosure1, then passes the closure and the
 * method's SingleClick annotation to the aspect, which decides whether onClickBody runs.
 */
package com.solviza.dialog.share;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.reflect.Factory;

class NewShareDialog$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPoint;
   /**
    * Filled by reflection on the first click and reused on later clicks.
    */
   private static Annotation cachedAnnotation;
   final NewShareDialog dialog;

   static {
      initJoinPoint();
   }

   NewShareDialog$1(NewShareDialog dialog) {
      this.dialog = dialog;
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("NewShareDialog.java", NewShareDialog$1.class);

      Signature sig = factory.makeMethodSig("1", "onClick", "com.solviza.dialog.share.NewShareDialog$1", "android.view.View", "v", "", "void");
      joinPoint= factory.makeSJP("method-execution", sig, 98);
   }

   // original click body, run through the SingleClick aspect
   static final void onClickBody(NewShareDialog$1 listener, View view, JoinPoint point) {
      listener.dialog.dismiss();
   }

   @Override
   @SingleClick
   public void onClick(View v) {
      try {
         JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] closureArgs = new Object[]{this, v, point};
         ProceedingJoinPoint proceedingPoint = (new NewShareDialog$1$AjcClosure1(closureArgs)).linkClosureAndJoinPoint(69648);
         Annotation annotation = cachedAnnotation;
         if (annotation == null) {
            annotation = NewShareDialog$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            cachedAnnotation = annotation;
         }

         aspect.aroundJoinPoint(proceedingPoint, (SingleClick)annotation);
      } catch (Throwable thrown) {
         // Any Throwable from the aspect or the body propagates unchanged, checked ones included,
         // without being wrapped.
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave a method that has no throws clause; the
      // RuntimeException return type exists only so callers can write throw.
      throw (T) thrown;
   }
}
