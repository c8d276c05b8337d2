/*
 * Calls the view model's test404 request on a click, with the SingleClick around advice deciding
 * whether it runs. onClick builds a join point, wraps the real work in Test404ClickClosure, and
 * passes both, with the method's SingleClick annotation, to SingleClickAspect, which may proceed
 * into onClickBody. The static part of the join point is built once at class load. The annotation
 * is looked up by reflection on the first click and then cached statically.
 */
package com.solviza.activity.show;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Test404ClickListener implements View.OnClickListener {
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;


    static {
        // Must run before any click, because onClick reads onClickStaticPart.
        initStaticParts();
    }

    final TstHttpNetworkActivity activity;

    Test404ClickListener(TstHttpNetworkActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TstHttpNetworkActivity.java", Test404ClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.show.TstHttpNetworkActivity$6", "android.view.View", "v", "", "void"), 118);
    }

    /**
     * The click's real action, reached only when the aspect proceeds through the closure.
     */
    static final void onClickBody(Test404ClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.iHttpNetworkViewModel.test404();
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            // The order listener, view, join point must match the casts in
            // Test404ClickClosure.run.
            Test404ClickClosure testAllClickClosure = new Test404ClickClosure(new Object[]{this, v, joinPoint});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = testAllClickClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The reflective lookup runs only while the cache is null.
            if (annotation == null) {
                annotation = Test404ClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows checked exceptions from reflection or the advice unchanged, since onClick
            // cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
