/*
 * Collect-button click listener that sends an ev_collect analytics event and then delegates to a
 * caller-supplied listener. onClick goes through SingleClickAspect's around advice using a
 * CoursePageLayout$3$AjcClosure1 that holds the listener, view and join point, so both the event
 * and the delegation depend on the aspect proceeding.
 */
package com.solviza.widget.hn;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.hn.resp.SelectVideoByCurriculumIdBean;
import com.solviza.umeng.hn.UMEventUtil;

import java.lang.annotation.Annotation;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoursePageLayout$3 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Caller's listener from setCollectCount(String, listener); it may be null.
     */
    final View.OnClickListener val$onClickListener;
    final CoursePageLayout this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CoursePageLayout.java", CoursePageLayout$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solviza.widget.hn.CoursePageLayout$3", "android.view.View", "v", "", "void"), 234);
    }

    CoursePageLayout$3(CoursePageLayout coursePageLayout, View.OnClickListener onClickListener) {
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
            // CoursePageLayout$3$AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new CoursePageLayout$3$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CoursePageLayout$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
        // Always throws, so onClick's throw statement is never reached with a return value.
        throw (T) thrown;
    }

    static final void onClick_aroundBody0(CoursePageLayout$3 clickListener, View view, JoinPoint joinPoint) {
        HashMap hashMap = new HashMap();
        hashMap.put("trigger_page", "page_coursedetails");
        // Reads the layout's bean at click time rather than when the listener was built, so a bean
        // attached later still fills the event.
        SelectVideoByCurriculumIdBean selectVideoByCurriculumIdBean = clickListener.this$0.mSelectVideoByCurriculumIdBean;
        // With no bean attached, the map holds only trigger_page.
        if (selectVideoByCurriculumIdBean != null) {
            hashMap.put("collect_content", selectVideoByCurriculumIdBean.getCurriculumName());
            // Concatenating with "" turns the numeric id into a String; for example, id 42 becomes
            // "42".
            hashMap.put("collect_content_id", clickListener.this$0.mSelectVideoByCurriculumIdBean.getId() + "");
        }
        // Sent before delegation and even when no caller listener was given.
        UMEventUtil.handleEvent("ev_collect", "btn_collect", "", hashMap);
        if (clickListener.val$onClickListener != null) {
            clickListener.val$onClickListener.onClick(view);
        }
    }
}
