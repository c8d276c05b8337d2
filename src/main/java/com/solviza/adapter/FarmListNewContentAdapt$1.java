/*
 * Click listener put on each detail row by FarmListNewContentAdapt. onClick does not call the
 * adapter itself: it packs itself, the view and a join point into a
 * FarmListNewContentAdapt$1$AjcClosure1 and passes that, along with its SingleClick annotation, to
 * SingleClickAspect.aroundJoinPoint. When the closure runs, it reaches onClick_aroundBody0, which
 * calls adapter.callback with the bound detail.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.farming.bean.FarmDetail;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FarmListNewContentAdapt$1 implements View.OnClickListener {
  final FarmListNewContentAdapt adapter;
  final FarmDetail detail;

  FarmListNewContentAdapt$1(FarmListNewContentAdapt farmListNewContentAdapt, FarmDetail farmDetail) {
    this.adapter = farmListNewContentAdapt;
    this.detail = farmDetail;
  }

  static {
    ajc$preClinit();
  }
  
  private static void ajc$preClinit() {
    // The static part describing onClick is built once when the class is initialized, so every
    // click reuses ajc$tjp_0.
    Factory factory = new Factory("FarmListNewContentAdapt.java", FarmListNewContentAdapt$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.FarmListNewContentAdapt$1", "android.view.View", "v", "", "void"), 99);
  }
  
  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);


      Object[] objs=new Object[]{this, view,  joinPoint};

      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      ProceedingJoinPoint closureJoinPoint = new FarmListNewContentAdapt$1$AjcClosure1(objs).linkClosureAndJoinPoint(69648);

      // The SingleClick annotation is looked up by reflection on the first click and cached in a
      // static field for later clicks.
      Annotation annotation = ajc$anno$0;
      if (annotation == null) {
        annotation = FarmListNewContentAdapt$1.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
        ajc$anno$0 = annotation;
      }
      singleClickAspect.aroundJoinPoint(closureJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static Annotation ajc$anno$0;

  /**
   * The real click body: it hands the row's detail to the owning adapter's callback.
   */
  static final void onClick_aroundBody0(FarmListNewContentAdapt$1 t, View view, JoinPoint joinPoint) {
    t.adapter.callback(t.detail);
  }

  private static JoinPoint.StaticPart ajc$tjp_0;

  // 不包装地重新抛出受检异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // This always throws, so the throw in onClick never completes with a returned value.
    throw (T) thrown;
  }
}
