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
 * Handles the header's "more" button. The click goes through SingleClickAspect, which decides
 * whether the body runs.
 */
class MoreClickListener implements View.OnClickListener {

    final MapLifeNyzcItem outer;

    MoreClickListener(MapLifeNyzcItem outer)
    {
        this.outer = outer;
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        try
        {
            // Needs joinPointStaticPart, which the static initializer sets before any click can
            // happen.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // 点击逻辑交给 SingleClickAspect 执行
            ProceedingJoinPoint proceedingJoinPoint = new MoreClickClosure(state).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on the first click only, then cached for all instances of
            // this class.
            Annotation annotation = singleClickAnnotation;
            if (annotation == null)
            {
                annotation = MoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        }
        catch (Throwable throwable)
        {
            // Rethrows any Throwable unchanged, checked ones included; the return type only lets
            // this be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart       joinPointStaticPart;
    private static Annotation  singleClickAnnotation;
    /**
     * The event is reported even when launchMore opens nothing because no live FragmentActivity is
     * on top.
     */
    static final void onClickBody(MoreClickListener listener, View view, JoinPoint joinPoint) {
        String action = "btn_nyzc_right_top_more_click";
        UMEvent.evButtonClick(action);
        listener.outer.launchMore();
    }

    private  static void initJoinPoint() {
        Factory factory = new Factory("MapLifeNyzcItem.java",
                MoreClickListener.class
        );
        // The declaring type and line number given here are what the aspect sees in the join point
        // signature, not this class's own name.
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.solviza.widget.tab.live.MapLifeNyzcItem$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                148);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    static {
        initJoinPoint();
    }
}
