/*
 * Routes a click on the pendant image through SingleClickAspect instead of running the click body
 * directly. onClick builds a JoinPoint from the static part prepared when the class loads. It
 * packs this listener, the view and that JoinPoint into PicClickListenerAjcClosure1 and passes it,
 * together with the method's SingleClick annotation, to the aspect. The closure calls
 * onClickAround, which reports the click and opens the ad.
 */
package com.solviza.widget.adv;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PicClickListener implements View.OnClickListener {
        /**
         * Read from onClick by reflection on first use, then shared by every instance of this
         * listener.
         */
        private static Annotation singleClickAnnotation;
        /**
         * Built in the static initializer, so each click only creates the per-call JoinPoint.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        final PendantLayout pendant;

        static {
            initJoinPoints();
        }

        /**
         * onTouch() sends the click count for the loaded ad before launch opens it with source
         * "pendant"; if no ad is loaded, only the event log and the unreachable-state report
         * happen.
         */
        static final void onClickAround(PicClickListener inst,
        View view, org.aspectj.lang.JoinPoint jp) {
            inst.pendant.onTouch();
            inst.pendant.launch("pendant");
        }

        PicClickListener(PendantLayout pendant) {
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
                // PicClickListenerAjcClosure1.run.
                ProceedingJoinPoint aroundClosure = (new PicClickListenerAjcClosure1(new Object[] { this, v, joinPoint })).linkClosureAndJoinPoint(69648);
                Annotation annotation = singleClickAnnotation;
                if (annotation == null) {
                    annotation = PicClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                    singleClickAnnotation = annotation;
                }
                aspect.aroundJoinPoint(aroundClosure, (SingleClick) annotation);
            } catch (Throwable thrown) {
                // Any Throwable from the aspect or the lookup is rethrown unchanged.
                throw sneakyThrow(thrown);
            }
        }

        private static void initJoinPoints() { Factory factory = new Factory("PendantLayout.java", PicClickListener.class);onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.widget.adv.PendantLayout$8", "android.view.View", "v", "", "void"), 326); }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
