/*
 * Click listener for the card's "more" button, written in AspectJ around-advice form so that the
 * click passes through SingleClickAspect. onClick builds a join point and an OnClickAroundClosure
 * holding (listener, view, join point), then hands both to aroundJoinPoint with the method's
 * SingleClick annotation. When the closure runs it calls performClick, which logs the button event
 * and opens the market page through launchMore.
 */
package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MapLifeMarkerSituationItemClickListener implements View.OnClickListener {

    /**
     * Annotation read by reflection on the first click and cached for later clicks.
     */
    private static Annotation singleClickAnnotation;

    private static JoinPoint.StaticPart onClickStaticPart;

    final MapLifeMarkerSituationItem item;

    static {
        // The static join point part must exist before the first onClick builds a join point from
        // it.
        initStaticParts();
    }

    /**
     * The actual click body, reached only through OnClickAroundClosure.run.
     */
    static final void performClick(MapLifeMarkerSituationItemClickListener listener, View v, JoinPoint point) {
        UMEvent.evButtonClick("btn_nchq_module_right_top_more_click");
        listener.item.launchMore();
    }

    MapLifeMarkerSituationItemClickListener(MapLifeMarkerSituationItem item) {
        this.item = item;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MapLifeMarkerSituationItem.java", MapLifeMarkerSituationItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.MapLifeMarkerSituationItem$1",
                        "android.view.View", "v", "", "void"), 90);
    }

    /**
     * Runs the click body through SingleClickAspect.
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what OnClickAroundClosure.run reads: index 0 listener, 1 view,
            // 2 join point.
            Object[] args = {this, v, point};
            ProceedingJoinPoint proceedingPoint = new OnClickAroundClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = MapLifeMarkerSituationItemClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
