/*
 * Per-row click listener that sends its body through SingleClickAspect's around advice. onClick
 * packs itself, the view and a join point into a closure and hands it to the aspect. Only if the
 * aspect proceeds does onClick_aroundBody0 run and call the adapter's callBack with the captured
 * item.
 */
package com.solviza.adapter;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.MyService;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyServiceSearchAdapter$1 implements View.OnClickListener {
    /**
     * Filled by reflection on the first click, so later clicks skip getDeclaredMethod.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static join-point description built once in the class initializer, before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final MyServiceSearchAdapter this$0;
    final MyService val$item;

    static final void onClick_aroundBody0(MyServiceSearchAdapter$1 listener, View v, JoinPoint joinPoint) {
        listener.this$0.callBack(listener.val$item);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new MyServiceSearchAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MyServiceSearchAdapter$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // rethrow$ rethrows any Throwable unchanged, checked ones included, because the
            // unchecked generic cast lets it leave onClick without wrapping.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyServiceSearchAdapter.java", MyServiceSearchAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.MyServiceSearchAdapter$1", "android.view.View", "v", "", "void"), 46);
    }

    static {
        ajc$preClinit();
    }

    MyServiceSearchAdapter$1(MyServiceSearchAdapter this$0, MyService myService) {
        this.this$0 = this$0;
        this.val$item = myService;
    }
}
