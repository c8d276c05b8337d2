/*
 * Handles exit-button clicks by routing each one through SingleClickAspect before the real action
 * runs. onClick packs itself, the view and a join point into a FarmerEditActivity$1$AjcClosure1
 * and passes it, with the @SingleClick annotation, to aroundJoinPoint. Only when the aspect
 * proceeds does the closure call onClickBody, which asks the owning activity to exitFarm. The
 * static initializer must build onClickPoint before any click.
 */
package com.solviza.activity.farmuser;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FarmerEditActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint;
    private static Annotation anno_onClickPoint;
    final FarmerEditActivity owner;

    FarmerEditActivity$1(FarmerEditActivity activity) {
        this.owner = activity;
    }

    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            ProceedingJoinPoint proceedingPoint = (new FarmerEditActivity$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno_onClickPoint;
            if (annotation == null) {
                // The annotation is looked up by reflection on the first click and cached in the
                // static field, so later clicks skip the lookup.
                annotation = (FarmerEditActivity$1.class.getDeclaredMethod("onClick", View.class)).getAnnotation(SingleClick.class);
                anno_onClickPoint = annotation;
            }

            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // The type parameter of rethrow is inferred as an unchecked type here, so any
            // Throwable from the aspect, checked or not, leaves onClick unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(FarmerEditActivity$1 listener, View view, JoinPoint point) {
        listener.owner.exitFarm();
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FarmerEditActivity.java", FarmerEditActivity$1.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.farmuser.FarmerEditActivity$1", "android.view.View", "v", "", "void"), 120);
    }

    static {
        initJoinPoints();
    }
}
