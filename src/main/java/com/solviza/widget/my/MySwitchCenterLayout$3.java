/*
 * Handles taps on the center-switch text of MySwitchCenterLayout. onClick packages the call as an
 * AspectJ join point and hands it, with the method's @SingleClick annotation, to
 * SingleClickAspect. When the aspect proceeds, the closure calls handleClick, which records a
 * button-click event through UMEvent and opens the service center list for the layout's current
 * center.
 */
package com.solviza.widget.my;

import android.view.View;

import com.solviza.activity.servicecenter.ServiceCenterListActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MySwitchCenterLayout$3 implements View.OnClickListener {
  final MySwitchCenterLayout layout;

  /**
   * Built once in the static initializer; every click's JoinPoint shares it.
   */
  private static JoinPoint.StaticPart joinPointStaticPart;

  /**
   * Filled on the first click by reflection and reused on later clicks.
   */
  private static Annotation singleClickAnnotation;

  static {
    initJoinPoints();
  }
  
  private static void initJoinPoints() {
    Factory factory = new Factory("MySwitchCenterLayout.java", MySwitchCenterLayout$3.class);
    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.my.MySwitchCenterLayout$3", "android.view.View", "v", "", "void"), 144);
  }

  MySwitchCenterLayout$3(MySwitchCenterLayout layout) {
    this.layout = layout;
  }

  // The click body runs through SingleClickAspect, which receives the @SingleClick annotation
  @Override
  @SingleClick
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // Element order is read back by index in OnClickClosure.run.
      Object[] state = new Object[] {this, v, joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new MySwitchCenterLayout$3$OnClickClosure(state).linkClosureAndJoinPoint(69648);
      Annotation annotation = singleClickAnnotation;
      // Reflection runs only while the cache is empty; later clicks reuse the stored annotation.
      if (annotation == null) {
        annotation = MySwitchCenterLayout$3.class.getDeclaredMethod("onClick", View.class)
                                                 .getAnnotation(SingleClick.class);
        singleClickAnnotation = annotation;
      }
      aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Reads the bean the layout stored in setup. With no center selected, for example before any
   * SUCCESS response, it opens the list with two empty strings in place of a code and a name.
   */
  static final void handleClick(MySwitchCenterLayout$3 listener, View view, JoinPoint joinPoint) {
    UMEvent.evButtonClick("btn_change_center");
    HomeServiceCenterBean iHomeServiceCenterBean = listener.layout.iHomeServiceCenterBean;
    if (iHomeServiceCenterBean != null) {
      ServiceCenterListActivity.start(iHomeServiceCenterBean.code, iHomeServiceCenterBean.getName());
    }
    else {
      ServiceCenterListActivity.start("", "");
    }
  }
}
