/*
 * Click listener for one land-export row that, when SingleClickAspect lets the tap through, calls
 * the adapter's onClickCallback with the pair and the position captured at bind time. onClick
 * builds a join point, wraps it in a closure with this listener and the view, and passes it to the
 * aspect with the SingleClick annotation. The join-point descriptor is created once in the static
 * initialiser.
 */
package com.solviza.adapter.land;

import android.util.Pair;
import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LandExportAdapter$1 implements View.OnClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    final LandExportAdapter adapter;
    final Pair item;
    /**
     * Adapter position at bind time; it reflects later moves only after the row is bound again.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    LandExportAdapter$1(LandExportAdapter landExportAdapter, Pair pair, int i) {
        this.adapter = landExportAdapter;
        this.item = pair;
        this.position = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LandExportAdapter.java", LandExportAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.land.LandExportAdapter$1", "android.view.View", "v", "", "void"), 145);
    }

    /**
     * Actual click body, run only when the aspect proceeds through the closure.
     */
    static final void onClick_aroundBody0(LandExportAdapter$1 listener, View view, JoinPoint joinPoint) {
        listener.adapter.onClickCallback(listener.item, listener.position);
    }

    // The click is routed through SingleClickAspect, which filters repeated taps.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new LandExportAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The annotation is looked up by reflection only on the first click and then kept
                // in the static field.
                annotation = LandExportAdapter$1.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows any caught Throwable unchanged as unchecked, because the generic cast is erased
        // at run time.
        throw (T) thrown;
    }
}
