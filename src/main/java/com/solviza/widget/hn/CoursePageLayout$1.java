/*
 * Summary-text click listener routed through AspectJ around advice. onClick builds a join point,
 * packs the listener, view and join point into a CoursePageLayout$1$AjcClosure1, and passes that
 * closure with onClick's SingleClick annotation to SingleClickAspect. The click body,
 * onClick_aroundBody0, runs only if the aspect proceeds through the closure. The owning layout is
 * reached through this$0.
 */
package com.solviza.widget.hn;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.umeng.hn.UMEventUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePageLayout$1 implements View.OnClickListener {
    /**
     * SingleClick annotation of onClick, cached; it stays null until the first click reads it by
     * reflection.
     */
    private static Annotation ajc$anno$0;
    /**
     * Join-point description built once in ajc$preClinit during class initialisation and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CoursePageLayout this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePageLayout.java", CoursePageLayout$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solviza.widget.hn.CoursePageLayout$1", "android.view.View", "v", "", "void"), 158);
    }

    CoursePageLayout$1(CoursePageLayout coursePageLayout) {
        this.this$0 = coursePageLayout;
    }

    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The element order in state must match the casts in
            // CoursePageLayout$1$AjcClosure1.run: listener, then view, then join point.
            ProceedingJoinPoint proceedingJoinPoint = new CoursePageLayout$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective lookup runs while the cache is empty; two first clicks racing each
            // other both look it up and store the same annotation.
            if (annotation == null) {
                annotation = CoursePageLayout$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(...); this line
        // always throws, so the method never returns.
        throw (T) thrown;
    }

    /**
     * Passes the inverse of the summary view's current isFold flag to setClickableSpan, then reads
     * isFold again. Whatever that call did to the flag decides whether btn_course_more is logged.
     */
    static final void onClick_aroundBody0(CoursePageLayout$1 clickListener, View view, JoinPoint joinPoint) {
        CoursePageLayout coursePageLayout = clickListener.this$0;
        coursePageLayout.mSummaryTv.setClickableSpan(!coursePageLayout.mSummaryTv.isFold);
        if (clickListener.this$0.mSummaryTv.isFold) {
            UMEventUtil.handleEvent("ev_button_click", "btn_course_more");
        }
    }
}
