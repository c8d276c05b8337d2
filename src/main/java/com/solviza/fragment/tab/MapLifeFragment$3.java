/*
 * Click listener that asks the fragment's home view model for a fresh location, with each click
 * gated by the SingleClickAspect around advice. onClick packs this listener, the view and a new
 * join point into a closure, then hands it and the cached SingleClick annotation to the aspect. If
 * the aspect proceeds, onClick_aroundBody0 calls requestLocation. The join-point descriptor is
 * created once in the static initializer.
 */
package com.solviza.fragment.tab;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.vm.LocateViewModelCompat;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapLifeFragment$3 implements View.OnClickListener {
   final MapLifeFragment fragment;
   @Override
   @SingleClick
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         ProceedingJoinPoint proceedingJoinPoint = new MapLifeFragment$3$AjcClosure1(state).linkClosureAndJoinPoint(69648);
         Annotation annotation = ajc$anno$0;
         // The annotation is fetched by reflection only on the first click and kept in a static
         // field afterwards.
         if (annotation == null) {
            annotation = MapLifeFragment$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            ajc$anno$0 = annotation;
         }

         aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void onClick_aroundBody0(MapLifeFragment$3 listener, View view, JoinPoint joinPoint) {
      // mViewModel is read at click time, so the click sees whatever value onCreateView set. A
      // null view model makes the click a no-op.
      LocateViewModelCompat viewModel = listener.fragment.mViewModel;
      if(null != viewModel) {
         viewModel.requestLocation();
      }
   }
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static Annotation ajc$anno$0;
   static {
      ajc$preClinit();
   }

   MapLifeFragment$3(MapLifeFragment fragment) {
      this.fragment = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("MapLifeFragment.java", MapLifeFragment$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.fragment.tab.MapLifeFragment$3", "android.view.View", "v", "", "void"), 158);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
