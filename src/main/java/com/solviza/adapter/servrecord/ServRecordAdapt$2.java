/*
 * Opens the service detail page when a whole service record row is tapped, with the click first
 * passing through SingleClickAspect. onClick wraps the listener, view and join point in
 * ServRecordAdapt$2$AjcClosure1. It hands that closure, with the cached SingleClick annotation, to
 * aroundJoinPoint, which may then run onClick_aroundBody0. ajc$tjp_0 is created during static
 * initialization. Any Throwable, checked or not, leaves onClick unchecked through sneakyThrow.
 */
package com.solviza.adapter.servrecord;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.servrecord.ServRecordInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServRecordAdapt$2 implements View.OnClickListener {
    final ServRecordAdapt adapter;

    final ServRecordInfo item;

    ServRecordAdapt$2(ServRecordAdapt adapter, ServRecordInfo item) {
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

            ProceedingJoinPoint around = new ServRecordAdapt$2$AjcClosure1(state).linkClosureAndJoinPoint(69648);

            Annotation annotation = (Annotation)ajc$anno$0;

            if (annotation == null) {
                // This lookup runs only on the first click; later clicks reuse the annotation kept
                // in ajc$anno$0.
                annotation = ServRecordAdapt$2.class.getDeclaredMethod("onClick", new Class[] { View.class }).getAnnotation(SingleClick.class);

                ajc$anno$0 = annotation;
            }

            aspectOf.aroundJoinPoint(around, (SingleClick)annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenating with an empty string turns serviceId into the String that the detail launcher
     * takes. It uses the item captured at bind time.
     */
    static final void onClick_aroundBody0(ServRecordAdapt$2 adapt$2, View v, JoinPoint joinPoint) {
        //服务详情
        ServRecordAdapt.junpServDetail("" + adapt$2.item.serviceId);
    }

    private static Annotation ajc$anno$0;

    static {
        ajc$preClinit();
    }


    private static void ajc$preClinit() {
        Factory factory = new Factory("ServRecordAdapt.java", ServRecordAdapt$2.class);

        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.servrecord.ServRecordAdapt$2", "android.view.View", "v", "", "void"), 117);

    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
