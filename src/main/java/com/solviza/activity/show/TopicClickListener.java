/*
 * Handles taps on the topic text of SettingCenterActivity, sending each click through
 * SingleClickAspect inside a TopicClickClosure, which calls onClickBody if the aspect proceeds. In
 * debug builds the body refuses with a toast when the release production config is active.
 * Otherwise it calls setDebugServer with a TopicDismissListener, which rebuilds the order host
 * rows through update once dismissed.
 */
package com.solviza.activity.show;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.my.SettingActivity;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.manager.BaseConfig;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicClickListener implements View.OnClickListener {


    final SettingCenterActivity activity;

    TopicClickListener(SettingCenterActivity owner) {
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
            ProceedingJoinPoint aptClickListener = new TopicClickClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first click only and cached in the
            // static field.
            Annotation annotationOnClick =ajc$anno$0; 
            if(annotationOnClick == null) { 
                annotationOnClick = TopicClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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

    /**
     * Outside debug builds a tap does nothing. The production check returns before setDebugServer
     * is reached, so update is not triggered in that case.
     */
    static final void onClickBody(TopicClickListener onClickListener, View v, JoinPoint thisJoinPoint) {
        if(Debug.debug()){
            if(BaseConfig.isReleasePro()) {
                ToastUtils.showShort("正式环境暂不允许配置!!!");
                return;
            }

            SettingActivity.setDebugServer(onClickListener.activity, new TopicDismissListener(onClickListener));
        }
    }

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
		ajc$preClinit();
	}
    private static void ajc$preClinit() {
        // Static part describing a public void onClick(View v), which the aspect reads from each
        // join point.
        Factory factory = new Factory("SettingCenterActivity.java", TopicClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.show.SettingCenterActivity$3", "android.view.View", "v", "", "void"), 90);
    }

}
