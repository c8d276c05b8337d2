/*
 * Click listener that closes its host activity, with every click routed through the
 * SingleClickAspect around advice. onClick builds a join point and a closure that hold this
 * listener, the view and that join point, then passes both, along with the method's SingleClick
 * annotation, to the aspect. If the aspect proceeds, onClick_aroundBody0 runs and finishes the
 * activity. The static join-point descriptor is built once in the static initializer, before any
 * click.
 */
package com.solviza.fragment.tab;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapLifeFragment$1 implements View.OnClickListener {
   final MapLifeFragment fragment;
   final Activity context;
   @Override
   @SingleClick
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         ProceedingJoinPoint proceedingJoinPoint = new MapLifeFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
         Annotation annotation = ajc$anno$0;
         // The SingleClick annotation is looked up by reflection on the first click only, then
         // cached in a static field for all later clicks.
         if (annotation == null) {
            annotation = MapLifeFragment$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            ajc$anno$0 = annotation;
         }

         aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
      } catch (Throwable throwable) {
         // Any throwable from the reflective lookup or the advice, checked ones included, is
         // rethrown unchanged rather than wrapped.
         throw rethrow(throwable);
      }
   }

   static final void onClick_aroundBody0(MapLifeFragment$1 listener, View view, JoinPoint joinPoint) {
      // A click that arrives after the activity is no longer alive does nothing, so finish is not
      // called a second time.
      if (ActivityUtils.isActivityAlive(listener.context)) {
         listener.context.finish();
      }

   }
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static Annotation ajc$anno$0;
   static {
      ajc$preClinit();
   }

   MapLifeFragment$1(MapLifeFragment fragment, Activity activity) {
      this.fragment = fragment;
      this.context = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MapLifeFragment.java", MapLifeFragment$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.fragment.tab.MapLifeFragment$1", "android.view.View", "v", "", "void"), 121);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
