/*
 * Confirm-button listener for LandMigrateDialog whose click is routed through SingleClickAspect's
 * around advice. onClick builds a join point, wraps this listener, the view and the join point in
 * a closure, and hands the closure to the aspect together with the method's SingleClick
 * annotation. Proceeding through the closure reaches onClick_aroundBody0. That body opens the
 * migration confirmation only when the dialog's farm list holds entries.
 */
package com.solviza.dialog.land;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LandMigrateDialog$3 implements View.OnClickListener {
    /**
     * Filled by reflection on the first click and reused afterwards, so later clicks skip the
     * getDeclaredMethod lookup.
     */
    private static Annotation cachedAnnotation;
    private static JoinPoint.StaticPart joinPointStaticPart;
    final LandMigrateDialog dialog;

    static {
        // Runs once when the class loads, so the static part exists before any click builds a join
        // point from it.
        initJoinPoints();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint linkClosureAndJoinPoint = new LandMigrateDialog$3$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = LandMigrateDialog$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            singleClickAspect.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from the aspect or the body leave onClick without being declared,
            // since onClick cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    LandMigrateDialog$3(LandMigrateDialog landMigrateDialog) {
        this.dialog = landMigrateDialog;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LandMigrateDialog.java", LandMigrateDialog$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.dialog.land.LandMigrateDialog$3", "android.view.View", "v", "", "void"), 134);
    }

    static final void onClick_aroundBody0(LandMigrateDialog$3 listener, View view, JoinPoint joinPoint) {
        // isEmpty is true for a null list too, so a click before the farm list has loaded also
        // shows the toast instead of opening the confirmation.
        if (ObjectUtils.isEmpty(listener.dialog.iDataList)) {
            ToastUtils.showShort("无可迁移的农场");
        } else {
            listener.dialog.onConfirm();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
