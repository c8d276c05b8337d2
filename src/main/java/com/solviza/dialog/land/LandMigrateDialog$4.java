/*
 * Cancel-button listener for LandMigrateDialog, routed through SingleClickAspect the same way as
 * the confirm listener. onClick builds a join point and a closure over this listener, the view and
 * the join point. It passes them, with the cached SingleClick annotation, to the aspect's around
 * advice. Proceeding reaches onClick_aroundBody0, which dismisses the dialog.
 */
package com.solviza.dialog.land;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LandMigrateDialog$4 implements View.OnClickListener {
    private static Annotation cachedAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart;
    final LandMigrateDialog dialog;

    static {
        // Runs once per class load, so the static part is ready before any click builds a join
        // point from it.
        initJoinPoints();
    }

    LandMigrateDialog$4(LandMigrateDialog landMigrateDialog) {
        this.dialog = landMigrateDialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new LandMigrateDialog$4$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = LandMigrateDialog$4.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            singleClickAspect.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Same unchecked rethrow as the confirm listener, since onClick cannot declare checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LandMigrateDialog.java", LandMigrateDialog$4.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.dialog.land.LandMigrateDialog$4", "android.view.View", "v", "", "void"), 145);
    }

    static final void onClick_aroundBody0(LandMigrateDialog$4 listener, View view, JoinPoint joinPoint) {
        // Goes through the overridden dismiss, which also removes the dialog's LiveData observers;
        // closeSelf is not called, so no farm update event is sent.
        listener.dialog.dismiss();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
