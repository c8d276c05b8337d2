/*
 * Routes taps on the activity's back button through SingleClickAspect before going back. onClick
 * builds a JoinPoint from the static part prepared once in the static initializer. It wraps this
 * listener, the view and that join point in a BackClickListenerAjcClosure1 and passes the
 * resulting ProceedingJoinPoint, with the @SingleClick annotation, to the aspect's around method.
 * The real work, onBackPressed on the owning activity, lives in onClickBody and runs only when the
 * aspect proceeds through the closure.
 */
package com.solviza.argcx.keepaccounts;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    static {
        // Must run before any click, because onClick reads the static joinPoint to build each
        // per-click join point.
        initJoinPoints();
    }

    final KeepAccountsActivity activity;

    BackClickListener(KeepAccountsActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("KeepAccountsActivity.java", BackClickListener.class);
        // Describes the onClick execution that each join point handed to the aspect reports as its
        // kind, signature and source.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.keepaccounts.KeepAccountsActivity$1", "android.view.View", "v", "", "void"), 70);
    }

    static final void onClickBody(BackClickListener backClickListener, View v, JoinPoint point) {
        // onBackPressed steps the web view back through its history, or finishes the activity when
        // there is none.
        backClickListener.activity.onBackPressed();
    }

    /**
     * Filled by a reflective lookup on the first click and reused while non-null.
     */
    private static Annotation cachedAnnotation;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(BackClickListener.joinPoint, this, this, v);
            final SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The closure carries this, v and the join point in that order;
            // BackClickListenerAjcClosure1.run reads them back by the same indices, so the order
            // must match.
            ProceedingJoinPoint proceedingJoinPoint = new BackClickListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = BackClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Exceptions from reflection, the aspect or the back action propagate unchanged rather
            // than being wrapped.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked Throwable leave without a throws
        // clause; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
