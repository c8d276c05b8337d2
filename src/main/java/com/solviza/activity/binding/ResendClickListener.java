/*
 * Handles the resend button of InputBindingCodeActivity by routing each click through
 * SingleClickAspect's around advice rather than calling the body itself. onClick builds a join
 * point from the static part set up in the static initializer. It wraps this listener, the view
 * and that join point in a ResendClickClosure, and hands it with onClick's SingleClick annotation
 * to aroundJoinPoint. When the aspect proceeds, the closure runs onClickBody, which asks the
 * activity to resend the code.
 */
package com.solviza.activity.binding;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResendClickListener implements View.OnClickListener {


    /**
     * SingleClick annotation of onClick, fetched by reflection on the first click and cached for
     * later clicks.
     */
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    final InputBindingCodeActivity activity;

    ResendClickListener(InputBindingCodeActivity activity){
        this.activity=activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new ResendClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = ResendClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            // Any Throwable, checked ones from the reflective lookup included, propagates
            // unchanged, so onClick keeps its plain listener signature.
            throw rethrow(th);
        }
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("InputBindingCodeActivity.java", ResendClickListener.class);
        sJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.binding.InputBindingCodeActivity$2", "android.view.View", "v", "", "void"), 67);
    }

    static final void onClickBody(ResendClickListener httpListener, View v, JoinPoint joinPoint){
        httpListener.activity.resend();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Declared without an initializer, so the value assigned by initJoinPoints in the static block
     * above stays in place.
     */
    private static JoinPoint.StaticPart sJoinPoint;
}
