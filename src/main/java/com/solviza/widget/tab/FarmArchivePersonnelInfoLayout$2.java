/*
 * Click listener for the head "more" button. onClick does not call launchMore itself. It builds a
 * join point and a closure and hands them, with its @SingleClick annotation, to
 * SingleClickAspect's around advice. Proceeding from that advice runs the closure, then
 * onClick_aroundBody0, then the outer layout's launchMore. The static part is created when the
 * class initialises, and the annotation is cached on first click.
 */
package com.solviza.widget.tab;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FarmArchivePersonnelInfoLayout$2 implements View.OnClickListener {
    FarmArchivePersonnelInfoLayout$2(FarmArchivePersonnelInfoLayout layout) {
        this.outer = layout;
    }

    /**
     * The actual click body, reached only through the closure.
     */
    static final void onClick_aroundBody0(FarmArchivePersonnelInfoLayout$2 listener, View view, JoinPoint joinPoint) {
        listener.outer.launchMore();
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order is listener, view, join point; AjcClosure1.run reads the array back by
            // these indices.
            Object[] state = new Object[]{this, view, joinPoint};
            FarmArchivePersonnelInfoLayout$2$AjcClosure1 closure = new FarmArchivePersonnelInfoLayout$2$AjcClosure1(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection once and then reused from the static cache.
            if (annotation == null) {
                Class<?> listenerClass = FarmArchivePersonnelInfoLayout$2.class;
                ajc$anno$0 = annotation = listenerClass.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice propagates unchanged, with checked ones neither
            // wrapped nor declared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FarmArchivePersonnelInfoLayout.java", FarmArchivePersonnelInfoLayout$2.class);
        ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.FarmArchivePersonnelInfoLayout$2", "android.view.View", "v", "", "void"),
                121);
    }

    static {
        // Fills ajc$tjp_0 before any onClick can use it.
        ajc$preClinit();
    }

    final FarmArchivePersonnelInfoLayout outer;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
}
