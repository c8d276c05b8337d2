/*
 * Praise-button click listener that forwards clicks to a caller-supplied listener only after
 * SingleClickAspect's around advice proceeds. onClick packs the listener, view and a fresh join
 * point into a CoursePageLayout$4$AjcClosure1 and passes it with the cached SingleClick annotation
 * to the aspect.
 */
package com.solviza.widget.hn;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePageLayout$4 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Listener from setTagsCount(String, listener); null makes the click body do nothing.
     */
    final View.OnClickListener val$onClickListener;
    final CoursePageLayout this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePageLayout.java", CoursePageLayout$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solviza.widget.hn.CoursePageLayout$4", "android.view.View", "v", "", "void"), 267);
    }

    CoursePageLayout$4(CoursePageLayout coursePageLayout, View.OnClickListener onClickListener) {
        this.this$0 = coursePageLayout;
        this.val$onClickListener = onClickListener;
    }

    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order (listener, view, join point) must match the casts in
            // CoursePageLayout$4$AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new CoursePageLayout$4$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CoursePageLayout$4.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
        // Always throws; the return type only lets onClick write throw rethrow(...).
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(CoursePageLayout$4 clickListener, View view, JoinPoint joinPoint) {
        View.OnClickListener onClickListener = clickListener.val$onClickListener;
        // A null listener makes the click a no-op once the aspect proceeds.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
