/*
 * Routes taps on a header "more" button through SingleClickAspect to one of two owners. The
 * constructor used decides the owner. With a MapLifeHotCourseItem, the closure runs
 * onClick_aroundBody0, which calls its launchMore. With a MapLifeNyzcItem, a MoreClickClosure is
 * used, and onClickBody records a click event and calls that item's launchMore. Each path uses its
 * own static join point descriptor.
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

/**
 * Click handler for the header's "more" button of MapLifeHotCourseItem and MapLifeNyzcItem. onClick
 * does not call launchMore directly. It hands the body to SingleClickAspect as an around join
 * point, and the aspect decides whether it runs.
 */
class MoreClickListener implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each constructor sets one owner field and leaves the other null, and onClick picks its path
     * by testing outer.
     */
    final MapLifeHotCourseItem hotCourseItem;
    final MapLifeNyzcItem outer;

    static final void onClick_aroundBody0(MoreClickListener listener, View v, JoinPoint jointPoint) {
        // Hot-course path only; it records no event here because launchMore records its own after
        // the role check.
        listener.hotCourseItem.launchMore();
    }

    static {
        // Runs once at class load and builds the descriptor for the hot-course path.
        Factory factory = new Factory("MapLifeHotCourseItem.java", MoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.MoreClickListener", "android.view.View", "v", "", "void"), 90);
    }

    MoreClickListener(MapLifeHotCourseItem hotCourseItem) {
        this.hotCourseItem = hotCourseItem;
        this.outer = null;
    }

    MoreClickListener(MapLifeNyzcItem outer) {
        this.hotCourseItem = null;
        this.outer = outer;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // The Nyzc item's join point carries its own descriptor, built by the static
            // initializer before any click can happen.
            JoinPoint jointPoint = Factory.makeJP(outer != null ? joinPointStaticPart : ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, jointPoint};
            // 点击逻辑交给 SingleClickAspect 执行
            ProceedingJoinPoint proceedingJoinPoint = outer != null
                    ? new MoreClickClosure(state).linkClosureAndJoinPoint(69648)
                    : new MoreClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648);
            // One annotation cache serves both paths, since both go through the same onClick
            // method.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Descriptor for the Nyzc path, set once by initJoinPoint from the static block below.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    /**
     * Nyzc click body: the event is recorded before calling the Nyzc item's launchMore, whatever
     * that call then does.
     */
    static final void onClickBody(MoreClickListener listener, View view, JoinPoint joinPoint) {
        String action = "btn_nyzc_right_top_more_click";
        UMEvent.evButtonClick(action);
        listener.outer.launchMore();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MapLifeNyzcItem.java", MoreClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.tab.live.MapLifeNyzcItem$3", "android.view.View", "v", "", "void"), 148);
    }

    static {
        initJoinPoint();
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased at
     * run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
