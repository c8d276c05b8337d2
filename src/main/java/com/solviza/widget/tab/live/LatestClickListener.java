/*
 * Routes taps on the "latest" text view through SingleClickAspect's around advice, then on to the
 * outer layout's startWatchMore. The class's static initializer prepares a static part for
 * onClick's execution. Each click builds a join point from it, wraps that with the listener and
 * view in a LatestClickClosure, and passes the closure and the SingleClick annotation to the
 * aspect. Proceeding runs the closure, which calls onClickAroundBody, so the outer call happens
 * only through the aspect.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

  class LatestClickListener implements View.OnClickListener {
      final MapLifeMarkerSituationHeadLayout outer;

      LatestClickListener(MapLifeMarkerSituationHeadLayout outter) {
        this.outer = outter;
    }

    private static Annotation singleClickAnnotation;
    /**
     * Built once at class load and reused by all clicks on every instance of this listener.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("MapLifeMarkerSituationHeadLayout.java", LatestClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.MapLifeMarkerSituationHeadLayout$2", "android.view.View", "v", "", "void"), 113);
    }

    static final void onClickAroundBody(LatestClickListener  listener, View v, JoinPoint joinPoint) {
        listener.outer.startWatchMore();
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint pointJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Indexes here are the contract with LatestClickClosure.run: listener first, view
            // second, join point third.
            Object[] args = new Object[]{this, v, pointJoinPoint};
            ProceedingJoinPoint pointProceedingJoinPoint = new LatestClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The annotation is found reflectively only while the static cache is null; a lookup
            // failure is rethrown through the catch below.
            if (annotation == null) {
                SingleClick singleClick = LatestClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                annotation = singleClick;
                singleClickAnnotation = singleClick;
            }
            aspectOf.aroundJoinPoint(pointProceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable1) {
            throw rethrow(throwable1);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
