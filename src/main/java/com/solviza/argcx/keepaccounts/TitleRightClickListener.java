/*
 * Handles taps on the header's right-hand text by calling the page handler named in the owning
 * SetupTitleRunnable's params.js. As in BackClickListener, onClick builds a join point from the
 * static part set up in the static initializer. It wraps this listener, the view and the join
 * point in a TitleRightClickListenerAjcClosure1 and hands it, with the @SingleClick annotation, to
 * SingleClickAspect. onClickBody runs only when the aspect proceeds, and the page's reply goes to
 * DeleteCallBack.
 */
package com.solviza.argcx.keepaccounts;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleRightClickListener implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    final SetupTitleRunnable owner;

    TitleRightClickListener(SetupTitleRunnable owner) {
        this.owner = owner;
    }

    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("KeepAccountsActivity.java", TitleRightClickListener.class);
        // Describes the onClick execution that each join point handed to the aspect reports as its
        // kind, signature and source.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.keepaccounts.KeepAccountsActivity$14$1", "android.view.View", "v", "", "void"), 259);
    }

    static final void onClickBody(TitleRightClickListener titleRightClickListener, View v, JoinPoint point) {
        SetupTitleRunnable setupTitleRunnable = titleRightClickListener.owner;
        // Reads params.js from the owning runnable, so each listener uses the handler name of the
        // header update that created it; the data sent is a single space.
        setupTitleRunnable.activity.mBinding.webView.callHandler(setupTitleRunnable.params.js, " ", new DeleteCallBack(titleRightClickListener));
    }

    /**
     * Filled by a reflective lookup on the first click and reused while non-null.
     */
    private static Annotation cachedAnnotation;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(TitleRightClickListener.joinPoint, this, this, v);
            final SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The array order (listener, view, join point) must match the indices read in
            // TitleRightClickListenerAjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new TitleRightClickListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = TitleRightClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Exceptions from reflection, the aspect or the bridge call reach the click caller
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
