/*
 * Back-button click listener for HomeServiceFragment whose clicks pass through SingleClickAspect
 * before reaching the fragment. onClick builds a join point for itself, wraps it in a closure, and
 * hands that closure to the aspect's around advice along with the method's SingleClick annotation.
 * When the advice goes ahead, onClick_aroundBody0 calls the fragment's onBackPressed. The static
 * join-point description is built once in the class initializer. Any throwable from this chain is
 * rethrown unchanged.
 */
package com.solviza.fragment.tab;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeServiceFragment$1 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final HomeServiceFragment this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeServiceFragment.java", HomeServiceFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.fragment.tab.HomeServiceFragment$1", "android.view.View", "v", "", "void"), 94);
    }

    /**
     * This is the click body the advice runs by going ahead through the closure; it only forwards
     * to the fragment's back handling.
     */
    static final void onClick_aroundBody0(HomeServiceFragment$1 listener, View v, JoinPoint joinPoint) {
        listener.this$0.onBackPressed();
    }

    HomeServiceFragment$1(HomeServiceFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order matters: the closure's run reads slot 0 as the listener, slot 1 as the
            // view and slot 2 as the join point.
            Object[] closureState = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HomeServiceFragment$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reflection runs only on the first click; later clicks reuse the annotation
                // cached in ajc$anno$0.
                annotation = HomeServiceFragment$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
