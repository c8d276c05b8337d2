/*
 * Handles the back button of InputBindingCodeActivity by routing each click through
 * SingleClickAspect's around advice instead of running the body directly. onClick builds a join
 * point from the static part made once in the static initializer. It wraps this listener, the view
 * and that join point in a BackClickClosure, and passes it with the method's SingleClick
 * annotation to aroundJoinPoint. If the aspect proceeds, the closure calls onClickBody, which
 * finishes the activity.
 */
package com.solviza.activity.binding;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {


    /**
     * SingleClick annotation of onClick, looked up by reflection on the first click and reused
     * afterwards.
     */
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    final InputBindingCodeActivity activity;

    BackClickListener(InputBindingCodeActivity activity){
        this.activity=activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new BackClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = BackClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            // Any Throwable, including the checked NoSuchMethodException from the lookup, is
            // thrown on as it is, so onClick keeps its plain listener signature.
            throw rethrow(th);
        }
    }


    private static void initJoinPoints() {
        Factory factory = new Factory("InputBindingCodeActivity.java", com.solviza.activity.binding.BackClickListener.class);
        sJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.binding.InputBindingCodeActivity$1", "android.view.View", "v", "", "void"), 57);
    }

    static final void onClickBody(BackClickListener httpListener, View v, JoinPoint joinPoint){
        httpListener.activity.finish();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Has no initializer, so the value set by initJoinPoints in the earlier static block is not
     * overwritten.
     */
    private static JoinPoint.StaticPart sJoinPoint;
}
