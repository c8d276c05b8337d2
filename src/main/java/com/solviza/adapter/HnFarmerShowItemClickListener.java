/*
 * Routes each click on a course row through SingleClickAspect's around advice before the course
 * detail screen opens. onClick packs this listener, the view and a new join point into an
 * HnFarmerShowItemClickClosure. It hands that closure, with the cached @SingleClick annotation, to
 * aroundJoinPoint. When the aspect proceeds, onClickAroundBody starts CourseDetailActivity for the
 * item.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.FarmerShow;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 课程条目点击, 经 SingleClickAspect 防重复点击
 */
class HnFarmerShowItemClickListener implements View.OnClickListener {
    final HnFarmerShowAdapt adapter;
    final FarmerShow item;
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    static final void onClickAroundBody(HnFarmerShowItemClickListener listener, View v, JoinPoint joinPoint) {
        // The item id is a string parsed to an int, so a null or non-numeric id throws. The
        // exception is then printed and no screen opens.
        try {
            CourseDetailActivity.start(listener.adapter.getAdapterContext(), Integer.parseInt(listener.item.id), listener.item.curriculumId, "page_allcourse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    HnFarmerShowItemClickListener(HnFarmerShowAdapt adapter, FarmerShow item){
        this.adapter = adapter;
        this.item = item;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HnFarmerShowAdapt.java", HnFarmerShowItemClickListener.class);
        // Created once per class load and shared by all listeners. Its signature, a public void
        // onClick(View v), is what the aspect sees on the join point.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.HnFarmerShowAdapt$1", "android.view.View", "v", "", "void"), 71);
    }

    @Override
    @SingleClick
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = joinPoint;
            HnFarmerShowItemClickClosure closure = new HnFarmerShowItemClickClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // Reflection runs on the first click only; later clicks reuse the annotation cached in
            // the static field.
            if (annotation == null) {
                annotation = getClass().getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
