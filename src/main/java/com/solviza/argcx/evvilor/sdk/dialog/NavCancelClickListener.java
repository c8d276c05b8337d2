/*
 * Handles the cancel button of EvvilorNagivationDialog along the same SingleClickAspect path as
 * the navigation listeners. onClick packs itself, the view and a fresh join point into a
 * NavCancelClickClosure and hands it, with the SingleClick annotation, to the aspect's around
 * advice. onClickBody, which only dismisses the dialog, runs only when that advice proceeds.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 取消
 */
class NavCancelClickListener implements View.OnClickListener {
  /**
   * Looked up reflectively on the first click and cached for every later click of any instance.
   */
  private static Annotation clickAnnotation;
  /**
   * Created once when the class loads and reused for each join point built in onClick.
   */
  private static JoinPoint.StaticPart joinPointStaticPart;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("EvvilorNagivationDialog.java",
            NavCancelClickListener.class);
    joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "onClick", "com.solviza.argcx.evvilor.sdk.dialog.EvvilorNagivationDialog$3",
                    "android.view.View", "v", "", "void"), 79);
  }
final EvvilorNagivationDialog dialog;

  NavCancelClickListener(EvvilorNagivationDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      // Slot order must match the casts in NavCancelClickClosure.run.
      Object[] args = new Object[] {this,  view,  joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new NavCancelClickClosure(args).linkClosureAndJoinPoint(
              69648);
      Annotation annotation = clickAnnotation;
      if(annotation == null) {
        annotation = NavCancelClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class})
                .getAnnotation(SingleClick.class);
        clickAnnotation = annotation;
      }
      // Dismissal happens only if this advice proceeds into the closure.
      singleClickAspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable t) {
      // Passes any Throwable on unwrapped, checked ones included.
      throw rethrow(t);
    }
  }

  static final void onClickBody(final NavCancelClickListener navCancelClickListener, View view, JoinPoint proceedingJoinPoint) {
    // Only closes the dialog; no listener is told and the stored location is left as it is.
    navCancelClickListener.dialog.dismiss();
  }

  /**
   * The unchecked cast lets a checked Throwable escape without being declared.
   */
  private static <T extends Throwable> T rethrow(Throwable throwable) throws T  {
    throw (T) throwable;
  }
}
