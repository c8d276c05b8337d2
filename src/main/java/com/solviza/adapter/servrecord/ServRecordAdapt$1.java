/*
 * Handles taps on a service record's phone icon by sending each click through SingleClickAspect
 * before a call dialog opens. onClick packs the listener, view and a new join point into
 * ServRecordAdapt$1$AjcClosure1. The aspect's aroundJoinPoint then decides whether that closure
 * runs onClick_aroundBody0. The static initializer builds ajc$tjp_0, so it exists before any
 * click. The SingleClick annotation is looked up by reflection on the first click and then cached.
 */
package com.solviza.adapter.servrecord;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.servrecord.ServRecordInfo;
import com.solviza.dialog.CallDialog;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServRecordAdapt$1 implements View.OnClickListener {
    final ServRecordAdapt adapter;

    final ServRecordInfo item;

    ServRecordAdapt$1(ServRecordAdapt adapter, ServRecordInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();

            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            ProceedingJoinPoint around = new ServRecordAdapt$1$AjcClosure1(state).linkClosureAndJoinPoint(69648);

            Annotation annotation = (Annotation)ajc$anno$0;

            if (annotation == null) {
                // Reflection throws NoSuchMethodException, a checked exception, which the catch
                // below rethrows unchecked through sneakyThrow.
                annotation = ServRecordAdapt$1.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);

                ajc$anno$0 = annotation;
            }

            aspectOf.aroundJoinPoint(around, (SingleClick)annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onClick_aroundBody0(ServRecordAdapt$1 adapt$1, View v, JoinPoint joinPoint) {

        CallDialog callDialog = new CallDialog(v.getContext(), 2);
        callDialog.setTitle("拨打电话");
        // Dials the mapper mobile of the record captured when this row was bound, not whatever
        // record the row shows later.
        callDialog.setPhone(adapt$1.item.getMapperMobile());
        callDialog.show();
    }

    private static Annotation ajc$anno$0;

    static {
        ajc$preClinit();
    }


    private static void ajc$preClinit() {
        Factory factory = new Factory("ServRecordAdapt.java", ServRecordAdapt$1.class);

        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.servrecord.ServRecordAdapt$1", "android.view.View", "v", "", "void"), 103);

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave onClick, which cannot declare it. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
