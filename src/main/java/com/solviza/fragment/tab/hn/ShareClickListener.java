/*
 * Click listener for the share text that sends each click through SingleClickAspect's around
 * advice instead of sharing at once. onClick builds a join point and a ShareClickClosure holding
 * this listener, the view and that join point, then passes them with the method's SingleClick
 * annotation to the aspect. Only when the aspect proceeds does the closure call
 * onClick_aroundBody0, which runs the fragment's shareAction.
 */
package com.solviza.fragment.tab.hn;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener{

    final CourseDetailFragment fragment;

    ShareClickListener(CourseDetailFragment fragment){
        this.fragment = fragment;
    }

    private static Annotation ajc$anno$0;
    /**
     * Static description of onClick, built once when the class is initialized and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseDetailFragment.java", ShareClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.fragment.tab.hn.CourseDetailFragment$9", "android.view.View", "v", "", "void"), 736);
    }


    static final void onClick_aroundBody0(ShareClickListener listener, View v, JoinPoint joinPoint) {
        listener.fragment.shareAction();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0,
                    this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = new Object[]{this, v, thisJoinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ShareClickClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up by reflection on the first click and cached in the
            // static field.
            if (annotation == null) {
                annotation = ShareClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged, because
            // onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
