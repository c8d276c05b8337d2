/*
 * Lecturer-row click listener that opens the lecturer details screen for the course bean it
 * captured when it was built. onClick wraps the listener, view and a fresh join point in a
 * CoursePageLayout$2$AjcClosure1 and hands it with the SingleClick annotation to
 * SingleClickAspect's around advice. Navigation happens only if the aspect proceeds and the
 * captured bean is not null.
 */
package com.solviza.widget.hn;

import android.os.Bundle;
import android.view.View;

import com.solviza.activity.hn.HotLecturerDetailsActivitys;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.manager.IntentManager;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePageLayout$2 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Bean captured by the constructor and fixed for this listener's lifetime; setupData can pass
     * null, which makes clicks do nothing.
     */
    final SelectVideoByCurriculumIdBean val$courseDetailInfo;
    final CoursePageLayout this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePageLayout.java", CoursePageLayout$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solviza.widget.hn.CoursePageLayout$2", "android.view.View", "v", "", "void"), 186);
    }

    CoursePageLayout$2(CoursePageLayout coursePageLayout, SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean) {
        this.this$0 = coursePageLayout;
        this.val$courseDetailInfo = selectVideoByCurriculumIdBean;
    }

    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order (listener, view, join point) must match the casts in
            // CoursePageLayout$2$AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new CoursePageLayout$2$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Filled by reflection on the first click and reused afterwards.
            if (annotation == null) {
                annotation = CoursePageLayout$2.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
        // Always throws; the return type exists only so onClick can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Builds a Bundle with the bean's lecturer id and hasCircle flag and passes it to
     * IntentManager.go with the layout's context. A null bean skips navigation without any other
     * effect.
     */
    static final void onClick_aroundBody0(CoursePageLayout$2 clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.val$courseDetailInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("lecturerId", clickListener.val$courseDetailInfo.getLecturerId());
            bundle.putBoolean("KEY_HAS_CIRCLE", clickListener.val$courseDetailInfo.hasCircle);
            IntentManager.go(clickListener.this$0.getContext(), HotLecturerDetailsActivitys.class, bundle);
        }
    }
}
