/*
 * Click listener for one row's select icon that sends every click through SingleClickAspect's
 * around advice instead of calling the adapter directly. The static join-point description is
 * built once when the class loads. onClick packs this listener, the view and a fresh join point
 * into an OnClickClosure and hands it to the aspect. Only if the aspect proceeds does the closure
 * call onClickAroundBody, which toggles the row's selection through the adapter's touchSelect.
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

class LandMigrateAdapter$1 implements View.OnClickListener {
    /**
     * Static cache of onClick's SingleClick annotation, shared by all listeners; it is looked up
     * by reflection on the first click and reused afterwards.
     */
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;
    final LandMigrateAdapter adapter;
    final Pair item;

    static {
        initStaticParts();
    }

    LandMigrateAdapter$1(LandMigrateAdapter landMigrateAdapter, Pair pair) {
        this.adapter = landMigrateAdapter;
        this.item = pair;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LandMigrateAdapter.java", LandMigrateAdapter$1.class);
        // Describes onClick as a public method taking a View and returning void, so each click
        // reuses this description rather than rebuilding the signature.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.adapter.land.LandMigrateAdapter$1", "android.view.View", "v", "", "void"), 117);
    }

    /**
     * Real click body, reached only through the closure when the aspect lets the call proceed.
     */
    static final void onClickAroundBody(LandMigrateAdapter$1 resource, View view, JoinPoint joinPoint) {
        resource.adapter.touchSelect(resource.item);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order this, view, join point must match the state[0..2] casts in
            // OnClickClosure.run, or the closure fails with a ClassCastException.
            ProceedingJoinPoint linkClosureAndJoinPoint = new LandMigrateAdapter$1$OnClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = LandMigrateAdapter$1.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // When the advice does not proceed, touchSelect is skipped for this click.
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the reflection lookup or the advice leaves onClick unwrapped,
            // checked exceptions included.
            throw rethrow(thrown);
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so a checked exception passes through
        // without being declared.
        throw (T) thrown;
    }
}
