/*
 * Back-button click listener for BindingActivity. Its click body sets RESULT_OK with no data and
 * finishes the activity. onClick does not run that body directly. It builds an AspectJ join point
 * from the static part prepared once in the static initializer, and packs this, the view and the
 * join point into a BindingActivity$1$AjcClosure1. It then hands that closure, with the method's
 * cached @SingleClick annotation, to SingleClickAspect.aroundJoinPoint, which decides whether to
 * proceed into onClick_aroundBody0.
 */
package com.solviza.activity.binding;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BindingActivity$1 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final BindingActivity activity;

    BindingActivity$1(BindingActivity bindingActivity) {
        this.activity = bindingActivity;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BindingActivity.java", BindingActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.binding.BindingActivity$1", "android.view.View", "v", "", "void"), 65);
    }

    static final void onClick_aroundBody0(BindingActivity$1 bindingActivity_1, View view, JoinPoint joinPoint) {
        // -1 is Activity.RESULT_OK. onBackPressed also reaches this listener through performClick,
        // so the system Back key ends the same way whenever the aspect proceeds.
        bindingActivity_1.activity.setResult(-1, null);
        bindingActivity_1.activity.finish();
    }

    static {
        initJoinPoints();
    }

    // The click is routed through SingleClickAspect before the body runs
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            ProceedingJoinPoint anonymousClass1AjcClosure1 = new BindingActivity$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = BindingActivity$1.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspectOf.aroundJoinPoint(anonymousClass1AjcClosure1, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
