/*
 * Handles the cancel button of EvvilorTipsDialog through SingleClickAspect. onClick builds a join
 * point and packs this listener, the view and the join point into a TipsCancelClickClosure. It
 * passes the closure with the cached SingleClick annotation to the aspect's around advice. When
 * the advice proceeds, onClickBody reports BUTTON_NEGATIVE to the dialog's click listener, if one
 * is registered, and then dismisses the dialog.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TipsCancelClickListener implements View.OnClickListener {

  /**
   * Filled by the first click through reflection and reused for all later clicks.
   */
  private static Annotation clickAnnotation;
  /**
   * Built once at class load to describe the intercepted onClick.
   */
  private static JoinPoint.StaticPart joinPointStaticPart;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("EvvilorTipsDialog.java", TipsCancelClickListener.class);
    joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, 
            factory.makeMethodSig("1", 
            "onClick", 
            "com.solviza.argcx.evvilor.sdk.dialog.EvvilorTipsDialog$1", 
            "android.view.View", 
            "v", 
            "", 
            "void"), 
            106);
  }
final EvvilorTipsDialog dialog;

  TipsCancelClickListener(EvvilorTipsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      // TipsCancelClickClosure.run casts these by position, so the order is fixed.
      Object[] args = new Object[] {this,  view,  joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new TipsCancelClickClosure(args).linkClosureAndJoinPoint(
              69648);
      Annotation annotation = clickAnnotation;
      if(annotation == null) {
        annotation = TipsCancelClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class})
                .getAnnotation(SingleClick.class);
        clickAnnotation = annotation;
      }
      // The listener callback and dismissal both depend on this advice proceeding.
      singleClickAspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable t) {
      // Any Throwable is passed on unwrapped.
      throw rethrow(t);
    }
  }

  static final void onClickBody(final TipsCancelClickListener tipsCancelClickListener, View view , JoinPoint proceedingJoinPoint) {
    // The listener is told first; the dialog is dismissed afterwards even when no listener is
    // registered.
    if (tipsCancelClickListener.dialog.mOnClickListener != null) {
      tipsCancelClickListener.dialog.mOnClickListener.onClick(tipsCancelClickListener.dialog, DialogInterface.BUTTON_NEGATIVE);
    }
    tipsCancelClickListener.dialog.dismiss();
  }

  /**
   * The unchecked cast lets a checked Throwable escape without a throws clause.
   */
  private static <T extends Throwable> T rethrow(Throwable throwable) throws T  {
    throw (T) throwable;
  }
}
