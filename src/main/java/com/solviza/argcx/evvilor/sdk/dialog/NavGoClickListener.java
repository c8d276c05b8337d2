/*
 * Handles the first navigation choice of EvvilorNagivationDialog, routed through
 * SingleClickAspect. onClick builds a join point and packs this listener, the view and the join
 * point into a NavGoClickClosure. It then hands the closure and the cached SingleClick annotation
 * to the aspect's around advice. Only when that advice proceeds does onClickBody run, which reads
 * the dialog's current destination and calls call_amap_nav, or shows a toast if no destination was
 * set.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorMapUtils;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 高德导航
 */
class NavGoClickListener implements View.OnClickListener {
  /**
   * Found by reflection on the first click, then reused by all instances.
   */
  private static Annotation clickAnnotation;
  /**
   * Set once by the static initializer before any instance can be clicked.
   */
  private static JoinPoint.StaticPart joinPointStaticPart;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("EvvilorNagivationDialog.java", NavGoClickListener.class);
    joinPointStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, 
            factory.makeMethodSig("1", 
            "onClick", 
            "com.solviza.argcx.evvilor.sdk.dialog.EvvilorNagivationDialog$1", 
            "android.view.View", 
            "v", 
            "", 
            "void"), 
            57);
  }
final EvvilorNagivationDialog dialog;

  NavGoClickListener(EvvilorNagivationDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  @SingleClick
  public void onClick(View view) {
    try {
      JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
      SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
      // NavGoClickClosure.run reads these by position, so the order listener, view, join point
      // must not change.
      Object[] args = new Object[] {this,  view,  joinPoint};
      ProceedingJoinPoint proceedingJoinPoint = new NavGoClickClosure(args).linkClosureAndJoinPoint(
            69648);
      Annotation annotation = clickAnnotation;
      if(annotation == null) {
        annotation = NavGoClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class})
              .getAnnotation(SingleClick.class);
        clickAnnotation = annotation;
      }
      // This advice decides whether onClickBody runs for this click.
      singleClickAspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
    } catch (Throwable t) {
      // Rethrows whatever the advice or reflection threw, unwrapped.
      throw rethrow(t);
    }
  }

  static final void onClickBody(final NavGoClickListener navGoClickListener, View view, JoinPoint proceedingJoinPoint) {
    // The field is read at tap time, so a location stored after the dialog was set up is still
    // used.
    if (navGoClickListener.dialog.mH5GetLocation!=null){
      // Latitude and longitude become strings through + "", matching the helper's string
      // parameters.
      EvvilorMapUtils.call_amap_nav(Utils.getApp(), navGoClickListener.dialog.mH5GetLocation.getAddress(), navGoClickListener.dialog.mH5GetLocation.latitude + "", navGoClickListener.dialog.mH5GetLocation.longitude + "");
    }else {
      EvvilorTools.showShort("目的地获取失败!!");
    }

  }

  /**
   * The unchecked cast lets any Throwable pass through a method that declares none.
   */
  private static <T extends Throwable> T rethrow(Throwable throwable) throws T  {
    throw (T) throwable;
  }
}
