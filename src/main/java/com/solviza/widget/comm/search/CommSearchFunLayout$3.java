/*
 * The search button's click listener does not call the search directly. It builds an AspectJ join
 * point, wraps the real body in a closure, and passes that closure with the method's SingleClick
 * annotation to SingleClickAspect.aroundJoinPoint. That aspect decides whether the body runs, and
 * the body calls the owning layout's onSearch with its edit text. The static join-point part is
 * made once, when the class loads.
 */
package com.solviza.widget.comm.search;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommSearchFunLayout$3 implements View.OnClickListener {
    
  final  CommSearchFunLayout searchLayout;
  private static JoinPoint.StaticPart clickJoinPoint;
  private static Annotation singleClickAnnotation;
  
  static {
    ajc$preClinit();
  }
  
  static final  void onClick_aroundBody0(CommSearchFunLayout$3 listener, View v, JoinPoint joinPoint){
    // The view and join point are ignored; the search reads the layout's own edit text.
    listener.searchLayout.onSearch(listener.searchLayout.iCommSearchEditTv);
  }

  @Override
  @SingleClick(
      
  )
  public void onClick(View view){
    try {
        JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        
        // This state array is what the closure unpacks by position: listener, view, then join
        // point.
        Object[] state = new Object[]{this, view, thisJoinPoint};
        ProceedingJoinPoint proceedingJoinPoint = new CommSearchFunLayout$3$AjcClosure1(state).linkClosureAndJoinPoint(69648);
        Annotation annotation = singleClickAnnotation;
        if (annotation == null) {
          // The annotation is looked up by reflection on the first click and kept in a static
          // field for later clicks.
          annotation = CommSearchFunLayout$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
          singleClickAnnotation = annotation;
        }
        aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        
    } catch (Throwable throwable) {
        throw rethrow(throwable);
    }
  }
  
  CommSearchFunLayout$3( CommSearchFunLayout searchLayout){
    this.searchLayout = searchLayout;
  }
  private static void ajc$preClinit() {
    Factory factory = new Factory("CommSearchFunLayout.java", CommSearchFunLayout$3.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.comm.search.CommSearchFunLayout$3", "android.view.View", "v", "", "void"), 117);
  }
  /**
   * Rethrows any Throwable, checked ones included, without wrapping it. The RuntimeException
   * return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable>  RuntimeException rethrow(Throwable th) throws T{
    throw (T) th;
  }
}
