/*
 * Handles a tap on one course cell through AspectJ around advice. onClick builds a join point and
 * a closure, and SingleClickAspect decides whether the closure runs onClick_aroundBody0. That body
 * opens the course detail screen only when the owning item's role check passes. Otherwise
 * checkRole shows its dialog and nothing else happens.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.FarmerShow;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseItemClickListener implements View.OnClickListener {
    /**
     * Cached SingleClick annotation of onClick. It is looked up by reflection on the first click
     * and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final CourseAdapter adapter;
    private final FarmerShow item;

    /**
     * Real click body, reached only through the closure's run method.
     */
    static final void onClick_aroundBody0(CourseItemClickListener listener, View v, JoinPoint jointPoint) {
        if (listener.adapter.hotCourseItem.checkRole()) {
            UMEvent.evButtonClick("btn_maplife_hot_course");
            UMEvent.evButtonClick("btn_maplife_hot_course_click");
            // Integer.parseInt throws on a non-numeric id. The catch prints the trace, so a bad id
            // leaves the tap without effect instead of crashing.
            try {
                CourseDetailActivity.start(listener.adapter.adapterContext(), Integer.parseInt(listener.item.id), listener.item.curriculumId, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        Factory factory = new Factory("MapLifeHotCourseItem.java", CourseItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.CourseItemClickListener", "android.view.View", "v", "", "void"), 136);
    }

    CourseItemClickListener(CourseAdapter adapter, FarmerShow farmerShow) {
        this.adapter = adapter;
        this.item = farmerShow;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint jointPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order this, v, joinPoint must match the indices the closure reads in run.
            ProceedingJoinPoint proceedingJoinPoint = new CourseItemClickListenerAjcClosure1(new Object[]{this, v, jointPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CourseItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // rethrow$ passes the original Throwable on unchanged, checked or not. Its return type
            // only lets this line be written as a throw.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
