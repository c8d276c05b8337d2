/*
 * A header click listener that routes each click through SingleClickAspect's around advice before
 * it launches crop selection. A static initializer builds the join point's static part once. Each
 * onClick creates a join point, packs the listener, the view and that join point into an
 * OnClickClosure, and passes it with the @SingleClick annotation to aroundJoinPoint. The advice
 * then decides whether to proceed into onClickBody. The annotation is looked up by reflection on
 * the first click and cached in a static field.
 */
package com.solviza.widget.cropandland;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.sdk.CropSelectSdk;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 作物及地块信息
 */
class CropAndLandLayoutClickListener implements View.OnClickListener {
    final CropAndLandLayout layout;

    CropAndLandLayoutClickListener(CropAndLandLayout layout) {
        this.layout = layout;
    }

    /**
     * The real click action, reached through OnClickClosure.run when the advice proceeds.
     */
    static final void onClickBody(CropAndLandLayoutClickListener cropAndLandLayoutClickListener, View view, JoinPoint joinPoint) {
        CropSelectSdk.launch();
    }

    static {
        // The static fields below have no initializers, so the value assigned here is not
        // overwritten when their declarations are reached.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CropAndLandLayout.java", CropAndLandLayoutClickListener.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solviza.widget.cropandland.CropAndLandLayout$1", "android.view.View", "v", "", "void"), 77);
    }

    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickJoinPoint;

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            CropAndLandLayoutClickListener cropAndLandLayoutClickListener = this;
            Object[] args = {cropAndLandLayoutClickListener, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // The reflective lookup happens only while the cache is empty, so later clicks
                // reuse the stored annotation.
                annotation = CropAndLandLayoutClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any throwable from the reflection lookup or the advice through unchanged,
            // without wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown and keeps its real
        // type.
        throw (T) thrown;
    }
}
