/*
 * Handles taps on the cash-crop tab by passing them through SingleClickAspect instead of acting
 * directly. onClick packs the listener, the view and a join point for onClick into a
 * CashCropClickClosure. It hands that closure, with the method's SingleClick annotation, to the
 * aspect's aroundJoinPoint. If the aspect proceeds, the closure calls onClickImpl, which switches
 * the activity to the cash tab.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CashCropClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer; every click makes a fresh join point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Read by reflection on the first click and reused on later clicks.
     */
    private static Annotation onClickAnnotation;

    static {
        initJoinPoints();
    }

    final CropselectChooseCropDateActivity activity;

    CashCropClickListener(CropselectChooseCropDateActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CropselectChooseCropDateActivity.java", CashCropClickListener.class);
        onClickJoinPoint =
                factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
                                .makeMethodSig("1", "onClick",
                                        "com.solviza.argcx.cropselect.ui.CropselectChooseCropDateActivity$8",
                                        "android.view.View",
                                        "v",
                                        "",
                                        "void"),
                        365);
    }

    /**
     * The tap's actual effect: onTuch with isFromUser true and isGrain false, which opens the cash
     * tab.
     */
    static final void onClickImpl(CashCropClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity
                .onTuch(true, false);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure holds these three values in the same order its run method casts them
            // back.
            ProceedingJoinPoint linkClosureAndJoinPoint = new CashCropClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // Lazy cache; concurrent first clicks at worst repeat the same reflective lookup.
            if (annotation == null) {
                annotation = CashCropClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            singleClickAspect.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, without wrapping,
            // since onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked, so the throwable leaves unchanged, while the RuntimeException
     * return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
