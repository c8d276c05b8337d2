/*
 * Click handler for the title bar's right button that sends each click through SingleClickAspect's
 * around advice. onClick builds an AspectJ join point, wraps the listener, view and join point in
 * a ClickClosure, and passes it with the method's @SingleClick annotation to aroundJoinPoint. When
 * the advice proceeds, the closure calls onClickBody, which calls the page's JavaScript share
 * function. The static join-point part is built once in the static initializer, and the annotation
 * is looked up by reflection on the first click and then cached.
 */
package com.solviza.activity.webview;

import android.util.Log;
import android.view.View;

import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.HtmlHttpJson;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickListener implements View.OnClickListener {

  final CommonWebActivity activity;
  final HtmlHttpJson htmlConfig;

  /**
   * Performs the real click action by loading a javascript: URL that passes htmlConfig.type as a
   * quoted string, so type "wheat" runs share('wheat') in the page.
   */
  static final void onClickBody(ClickListener this_, View v, JoinPoint jp){
    if (Debug.debug()) Log.e("粮王争霸", "粮王争霸["+this_.htmlConfig.type+"]");
    this_.activity.getWebView().loadUrl("javascript:share('"+this_.htmlConfig.type+"')");
  }
  ClickListener(CommonWebActivity activity, HtmlHttpJson htmlConfig) {
    this.activity = activity;
    this.htmlConfig = htmlConfig;
  }

  @SingleClick
  @Override
  public void onClick(View v) {
    // 添加防抖动代码切入
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The array order {this, v, joinPoint} must match the indexes ClickClosure.run reads: 0 is
      // the listener, 1 the view, 2 the join point.
      ProceedingJoinPoint proceedingJoinPoint = new ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
      Annotation annotation = singleClickAnnotation;
      // Reflection runs only while the cache is empty; later clicks reuse the stored annotation.
      if (annotation == null) {
        annotation = ClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
        singleClickAnnotation = annotation;
      }
      aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Any throwable, checked ones included, is rethrown as-is rather than wrapped.
      throw sneakyThrow(throwable);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private static Annotation singleClickAnnotation;
  private static JoinPoint.StaticPart onClickPoint;
  private static void initJoinPoint() {
    Factory factory = new Factory("CommonWebActivity.java", ClickListener.class);
    // Static description of onClick's execution, read by every onClick call; class initialization
    // guarantees it is set before the first click.
    onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.webview.CommonWebActivity$4", "android.view.View", "v", "", "void"), 351);
  }

  static {
    initJoinPoint();
  }
}
