package com.solviza.widget.tab.live;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the header's "more" button. onClick does not call launchMore directly. It
 * hands the body to SingleClickAspect as an around join point, and the aspect decides whether it
 * runs.
 */
class MoreClickListener implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final MapLifeHotCourseItem hotCourseItem;

    /**
     * The real click body, reached only when the aspect proceeds through the closure.
     */
    static final void onClick_aroundBody0(MoreClickListener listener, View v, JoinPoint jointPoint) {
        listener.hotCourseItem.launchMore();
    }

    static {
        // The static join point descriptor is built once per class and reused for every click.
        Factory factory = new Factory("MapLifeHotCourseItem.java", MoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.MoreClickListener", "android.view.View", "v", "", "void"), 90);
    }

    MoreClickListener(MapLifeHotCourseItem hotCourseItem) {
        this.hotCourseItem = hotCourseItem;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint jointPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new MoreClickListenerAjcClosure1(new Object[]{this, v, jointPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The SingleClick annotation is looked up by reflection on the first click and cached
            // in a static field.
            if (annotation == null) {
                annotation = MoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
