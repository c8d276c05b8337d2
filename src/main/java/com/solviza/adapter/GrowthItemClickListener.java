/*
 * Routes each click on a growth-log row through SingleClickAspect's around advice before the click
 * reaches the adapter's item listener. onClick packs this listener, the view and a new join point
 * into a GrowthItemClickClosure. It passes that closure, with the cached @SingleClick annotation,
 * to aroundJoinPoint. When the aspect proceeds, onClickAroundBody forwards the row view, the bound
 * position and the detail to mListener.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.GrowthList;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 列表条目点击, 经 SingleClickAspect 防重复点击
 */
class GrowthItemClickListener implements View.OnClickListener {
    final GrowthListNewAdapter adapter;
    final GrowthList.GrowthDetail detail;
    final GrowthListViewHolder holder;
    final int position;
    private static JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Reads adapter.mListener at click time, so clearing it after binding turns the click into a
     * no-op. It reports holder.itemView and the position captured when the row was bound.
     */
    static final void onClickAroundBody(GrowthItemClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.adapter.mListener != null) {
            listener.adapter.mListener.onItemClick(listener.holder.itemView, listener.position, listener.detail);
        }
    }

    GrowthItemClickListener(GrowthListNewAdapter adapter, GrowthListViewHolder holder, int position, GrowthList.GrowthDetail detail){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.detail = detail;
    }

    private static void initJoinPoints() {
        // Built once when the class loads and shared by every listener. The signature describes a
        // public void onClick(View v), which is what the aspect reads from the join point.
        Factory factory = new Factory("GrowthListNewAdapter.java", GrowthItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.GrowthListNewAdapter$1", "android.view.View", "v", "", "void"), 67);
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
            GrowthItemClickClosure closure = new GrowthItemClickClosure(state);
            // Binds the closure to a ProceedingJoinPoint so that proceed() calls closure.run; the
            // flags value is passed as given.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // The annotation is looked up by reflection on the first click only and then reused
            // from the static field.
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
