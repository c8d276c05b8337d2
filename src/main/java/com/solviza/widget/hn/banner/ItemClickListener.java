/*
 * Click listener for a banner card whose real action, calling CourseDetailBannerItem.jump with the
 * stored bean, does not run directly from onClick. onClick builds a join point, wraps this
 * listener, the view and that join point in an ItemClickListenerClosure, and passes it to
 * SingleClickAspect.aroundJoinPoint along with the method's @SingleClick annotation. The aspect
 * then decides whether to proceed, which runs the closure and reaches onClickBody. The join
 * point's static part is built once when the class loads; the annotation is looked up on the first
 * click and cached.
 */
package com.solviza.widget.hn.banner;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.bean.hn.resp.SolutionBannerBean;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    /**
     * Captured at bind time; only data is used by the click body.
     */
    final CourseDetailBannerItem item;
    final SolutionBannerBean data;

    ItemClickListener(CourseDetailBannerItem item, SolutionBannerBean data) {
        this.item = item;
        this.data = data;

    }



    /**
     * The action the aspect may proceed to: view and join point are passed along but unused, and
     * jump receives the captured bean.
     */
    static final void onClickBody(ItemClickListener p, View v, JoinPoint joinPoint) {
        CourseDetailBannerItem.jump(p.data);
    }

    // Runs the click body through SingleClickAspect using the @SingleClick annotation of this method.
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state array order (listener, view, join point) must match the casts in
            // ItemClickListenerClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new ItemClickListenerClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // Reflection runs on the first click only; later clicks reuse the cached annotation.
            if (annotation == null) {
                annotation = ItemClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or body threw, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original Throwable while callers
        // treat the result as a RuntimeException.
        throw (T) thrown;
    }



    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs at class load, so onClickJoinPoint is set before any onClick can call
        // Factory.makeJP.
        initOnClickJoinPoint();
    }

    private static void initOnClickJoinPoint() {

        Factory factory = new Factory("CourseDetailBannerItem.java", ItemClickListener.class);
        onClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.widget.hn.banner.CourseDetailBannerItem$1", "android.view.View", "v", "", "void"),
                91);

    }
}
