/*
 * Handles taps on the msg text of SettingCenterActivity through SingleClickAspect. onClick wraps
 * itself, the view and a join point in a MsgClickClosure, and the aspect may proceed into
 * onClickBody. That body shows the app info dialog for the activity in every build type.
 */
package com.solviza.activity.show;

import android.view.View;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.manager.AppBuildInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MsgClickListener implements View.OnClickListener {


    final SettingCenterActivity activity;

    MsgClickListener(SettingCenterActivity owner) {
        this.activity = owner;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            // Join point for this run of onClick, built from the static part prepared when the
            // class loads, with v as the argument.
            JoinPoint pjp = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf=SingleClickAspect.aspectOf();
            Object[] state = new Object[] { this, v, pjp };
            ProceedingJoinPoint aptClickListener = new MsgClickClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on the first click and cached in the static
            // field for all later clicks.
            Annotation annotationOnClick =ajc$anno$0; 
            if(annotationOnClick == null) { 
                annotationOnClick = MsgClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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

    static final void onClickBody(MsgClickListener onClickListener, View v, JoinPoint thisJoinPoint) {
        // The returned text is ignored here. updateEnv is the only caller shown that puts that
        // text into the view.
        AppBuildInfo.showAppInfoDialog(onClickListener.activity);
    }

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
		ajc$preClinit();
	}
    private static void ajc$preClinit() {
        // Static part describing a public void onClick(View v), which the aspect can read from
        // each join point.
        Factory factory = new Factory("SettingCenterActivity.java", MsgClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.show.SettingCenterActivity$2", "android.view.View", "v", "", "void"), 83);
    }

}
