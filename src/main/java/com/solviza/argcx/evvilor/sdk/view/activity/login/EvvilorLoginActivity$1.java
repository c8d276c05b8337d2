/*
 * Opens the privacy-policy web page when the policy span is tapped, but only through
 * SingleClickAspect. onClick builds an AspectJ join point, wraps itself, the view and that join
 * point in a closure, and passes it to the aspect's around advice, which decides whether
 * onClickBody runs. The static join-point part is built once when the class loads. The SingleClick
 * annotation is read reflectively on the first click and cached in a static field.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorWebIntent;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.view.activity.web.EvvilorCommWebActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EvvilorLoginActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation annotation;

    static {
        initJoinPoints();
    }

    /**
     * The activity that created this listener; kept by the listener, though the policy click body
     * never reads it.
     */
    final EvvilorLoginActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("EvvilorLoginActivity.java", EvvilorLoginActivity$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.evvilor.sdk.view.activity.login.EvvilorLoginActivity$1", "android.view.View", "v", "", "void"), 100);
    }

    /**
     * Ignores all three parameters and builds the URL by appending biosphere/policy to the
     * configured base HTML URL.
     */
    static final void onClickBody(EvvilorLoginActivity$1 listener, View view, JoinPoint joinPoint) {
        EvvilorCommWebActivity.start(new EvvilorWebIntent()
                .setUrl(MapEvvilorSdkConfig.obtainBaseHtmlUrl() + "biosphere/policy"));
    }

    EvvilorLoginActivity$1(EvvilorLoginActivity evvilorLoginActivity) {
        this.activity = evvilorLoginActivity;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect instance = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EvvilorLoginActivity$1$ClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation clickAnnotation = annotation;
            if (clickAnnotation == null) {
                // Looks the annotation up on this class's own onClick so the aspect receives the
                // SingleClick settings; later clicks reuse the cached value.
                clickAnnotation = EvvilorLoginActivity$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotation = clickAnnotation;
            }
            instance.aroundJoinPoint(proceedingJoinPoint, (SingleClick) clickAnnotation);
        } catch (Throwable e) {
            // The throw keyword here only satisfies flow analysis; rethrow itself throws the
            // original throwable, so checked exceptions from reflection or the advice escape
            // unwrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
