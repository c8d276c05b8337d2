/*
 * Handles taps on the env text of SettingCenterActivity by sending each click through
 * SingleClickAspect rather than running the action directly. onClick packs itself, the view and a
 * join point into an EnvClickClosure, and the aspect may proceed, which calls onClickBody. In
 * debug builds the body calls setDebugEnvServer with an EnvDismissListener, which calls updateEnv
 * on the same activity once dismissed.
 */
package com.solviza.activity.show;

import android.view.View;

import com.solviza.Debug;
import com.solviza.activity.my.SettingActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EnvClickListener implements View.OnClickListener {

    final SettingCenterActivity activity;

    EnvClickListener(SettingCenterActivity owner) {
        this.activity = owner;
    }

    /**
     * Runs only when the aspect proceeds. Outside debug builds a tap does nothing, and the view
     * and join point are never read.
     */
    static final void onClickBody(EnvClickListener onClickListener, View v, JoinPoint thisJoinPoint) {
        if (Debug.debug()) {
            SettingActivity.setDebugEnvServer(onClickListener.activity, new EnvDismissListener(onClickListener));
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // Join point for this run of onClick, built from the static part set up in the static
            // initializer, with this as both caller and target and v as the argument.
            JoinPoint pjp = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] state = {this, v, pjp};
            ProceedingJoinPoint aptClickListener = new EnvClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotationOnClick = ajc$anno$0;
            // The SingleClick annotation is read by reflection on the first click only and cached
            // in the static field, so later clicks skip the lookup.
            if (annotationOnClick == null) {
                annotationOnClick =
                        EnvClickListener.class.getDeclaredMethod("onClick", View.class).
                                getAnnotation(SingleClick.class);
                ajc$anno$0 = annotationOnClick;
            }
            aspectOf.aroundJoinPoint(aptClickListener, (SingleClick) annotationOnClick);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Describes a public onClick(View) returning void, so the aspect can read the method
        // signature from the join point.
        Factory factory =
                new Factory("SettingCenterActivity.java",
                        EnvClickListener.class);
        ajc$tjp_0 = factory.
                makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.solviza.activity.show.SettingCenterActivity$1",
                                "android.view.View", "v", "",
                                "void"), 69);
    }
}
