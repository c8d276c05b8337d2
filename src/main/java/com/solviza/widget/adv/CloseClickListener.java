/*
 * Routes the pendant's close-icon click through SingleClickAspect instead of running the click
 * body directly. onClick builds a JoinPoint from the static part prepared when the class loads. It
 * packs this listener, the view and that JoinPoint into CloseClickListenerAjcClosure1, then hands
 * the closure and the method's SingleClick annotation to the aspect. The closure calls
 * onClickAround, which marks the pendant closed, reports a click and hides it.
 */
package com.solviza.widget.adv;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
        /**
         * Read from onClick by reflection on first use, then shared by every instance of this
         * listener.
         */
        private static Annotation singleClickAnnotation;
        /**
         * Built in the static initializer so each click only has to create the per-call JoinPoint.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final PendantLayout pendant;

        static {
            initJoinPoints();
        }

        /**
         * The flag must be set before setVisibility, so that PendantLayout.setVisibility forces
         * INVISIBLE and caches it, and later page changes keep the pendant hidden. onTouch() takes
         * the non-bottom path, so a click count is sent when an ad and the repositories are
         * present.
         */
        static final void onClickAround(CloseClickListener inst,
        View view, org.aspectj.lang.JoinPoint jp) {
            PendantLayout layout = inst.pendant;
            layout.isCloseExecuted = true;
            inst.pendant.onTouch();
            inst.pendant.setVisibility(View.INVISIBLE);
        }

        CloseClickListener(PendantLayout pendant) {
            this.pendant = pendant;
        }

        // Runs the click body through SingleClickAspect
        @Override
        @SingleClick
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // The state array order [listener, view, JoinPoint] must match the casts in
                // CloseClickListenerAjcClosure1.run.
                ProceedingJoinPoint aroundClosure = (new CloseClickListenerAjcClosure1(new Object[] { this, v, joinPoint })).linkClosureAndJoinPoint(69648);
                Annotation annotation = singleClickAnnotation;
                if (annotation == null) {
                    annotation = CloseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                    singleClickAnnotation = annotation;
                }
                aspect.aroundJoinPoint(aroundClosure, (SingleClick) annotation);
            } catch (Throwable thrown) {
                // Any Throwable from the aspect or the reflective lookup is rethrown unchanged,
                // checked or not.
                throw sneakyThrow(thrown);
            }
        }

        private static void initJoinPoints() { Factory factory = new Factory("PendantLayout.java", CloseClickListener.class);onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.adv.PendantLayout$3", "android.view.View", "v", "", "void"), 158); }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
