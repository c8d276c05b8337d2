/*
 * Handles the back button in the title bar of either bridge activity. A click first goes through
 * SingleClickAspect. When the aspect proceeds, BackClickListenerClosure calls onClickBody. The
 * body compares the owner's current title with that activity's first-step title, then either
 * finishes the activity or runs its normal back handling.
 */
package com.solviza.activity.bridge;

import android.app.Activity;
import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar back button handler for AgriculturalWebActivity and BridgeWebActivity (返回按钮).
 */
class BackClickListener implements View.OnClickListener {
    /**
     * SingleClick annotation of onClick, cached after its first reflective lookup.
     */
    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * The constructors accept only the two bridge activity types, which is what makes the casts in
     * firstTitleName and title hold.
     */
    final Activity activity;

    static {
        ajc$preClinit();
    }

    BackClickListener(AgriculturalWebActivity activity) {
        this.activity = activity;
    }

    BackClickListener(BridgeWebActivity activity) {
        this.activity = activity;
    }

    /** The first step's title of the owning activity. */
    String firstTitleName() {
        // Each activity type has its own FIRST_TITLE_NAME constant, so the constant is chosen by
        // the owner's runtime type.
        return activity instanceof BridgeWebActivity ? BridgeWebActivity.FIRST_TITLE_NAME : AgriculturalWebActivity.FIRST_TITLE_NAME;
    }

    /** The page title the owning activity shows now. */
    String title() {
        return activity instanceof BridgeWebActivity bridge ? bridge.title : ((AgriculturalWebActivity) activity).title;
    }

    //防重复点击切面放行后执行
    static final void onClickBody(BackClickListener listener, View v, JoinPoint joinPoint) {
        // On the first step this closes the activity and ignores the WebView history. Anywhere
        // else it behaves like the system back key, following the same web history rules.
        if (listener.firstTitleName().equals(listener.title())) {
            // For AgriculturalWebActivity this goes through its overridden finish, which posts the
            // EventBus event.
            listener.activity.finish();
        } else {
            listener.activity.onBackPressed();
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AgriculturalWebActivity.java", BackClickListener.class);
        // Describes public onClick(View v) for the join point built on each click.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.activity.bridge.BackClickListener",
                        "android.view.View", "v", "", "void"), 174);
    }

    /**
     * The click body runs only if SingleClickAspect proceeds; otherwise the click has no effect.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state order (listener, view, join point) must match the indexes
            // BackClickListenerClosure reads.
            ProceedingJoinPoint proceedingJoinPoint = new BackClickListenerClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = BackClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same unchecked rethrow as in the activity: checked throwables from the aspect propagate
     * without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
