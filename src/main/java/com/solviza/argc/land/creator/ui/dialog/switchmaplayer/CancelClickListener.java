/*
 * Cancel-button listener for the map-layer picker whose clicks pass through SingleClickAspect's
 * around advice before the picker is dismissed. onClick builds a join point and wraps it, with the
 * listener and view, in a CancelClickClosure. It passes that closure to the aspect together with
 * the method's SingleClick annotation. The dismissal in onClickAround runs only if that advice
 * invokes the closure.
 */
package com.solviza.argc.land.creator.ui.dialog.switchmaplayer;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    /**
     * Owning dialog; its picker field is read when a click arrives, not when the listener is
     * built.
     */
    final SwitchMapLayerDialog dialog;

    CancelClickListener(SwitchMapLayerDialog dialog) {
        this.dialog = dialog;
    }

    static final void onClickAround(CancelClickListener dialogAction, View v, JoinPoint proceedingJoinPoint) {
        dialogAction.dialog.iOptionsPickerView.dismiss();
    }

    private static JoinPoint.StaticPart onClickJoinPoint;

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new CancelClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // The annotation is looked up by reflection once and cached in a static field, so
                // later clicks reuse it.
                annotation = CancelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, reaches the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private static Annotation singleClickAnnotation;


    static {
        initJoinPoints();
    }

    /**
     * Run from the static initializer so the static part exists before the first onClick builds a
     * join point from it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SwitchMapLayerDialog.java", CancelClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.argc.land.creator.ui.dialog.switchmaplayer.SwitchMapLayerDialog$2", "android.view.View", "v", "", "void"), 78);
    }
}
