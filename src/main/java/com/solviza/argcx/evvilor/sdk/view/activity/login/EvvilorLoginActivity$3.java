/*
 * Checks the phone field and asks the view model to send an SMS code. As with the other listeners,
 * onClick routes the click through SingleClickAspect. It wraps this listener, the view and a join
 * point in a closure and hands it to the aspect's around advice, which may run onClickBody. The
 * join-point static part is built at class load, and the SingleClick annotation is cached after
 * the first lookup.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EvvilorLoginActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation annotation;

    static {
        initJoinPoints();
    }

    final EvvilorLoginActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("EvvilorLoginActivity.java", EvvilorLoginActivity$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.evvilor.sdk.view.activity.login.EvvilorLoginActivity$3", "android.view.View", "v", "", "void"), 116);
    }

    /**
     * Reads the activity's binding and view model through the listener, so these fields must be
     * set before the send-code view can be clicked.
     */
    static final void onClickBody(EvvilorLoginActivity$3 listener, View view, JoinPoint joinPoint) {
        Editable text = listener.activity.mBinding.inputPhoneTv.getText();
        // A null text or a value that trims to empty, such as three spaces, falls through to the
        // enter-phone prompt at the end.
        if (text != null) {
            String phone = text.toString().trim();
            if (!ObjectUtils.isEmpty(phone)) {
                // A non-empty value that fails RegexUtils.isMobileSimple, for example 12345, shows
                // the invalid-number prompt and sends no request.
                if (!RegexUtils.isMobileSimple(phone)) {
                    EvvilorTools.showShort("请输入正确的手机号");
                    return;
                } else {
                    // Sends the trimmed number; the activity's mObtainSmsLiveData observer handles
                    // the result and starts the countdown on success.
                    listener.activity.mVm.fetchSms(phone);
                    return;
                }
            }
        }
        EvvilorTools.showShort("请输入手机号");
    }

    EvvilorLoginActivity$3(EvvilorLoginActivity evvilorLoginActivity) {
        this.activity = evvilorLoginActivity;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect instance = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The args order must match what EvvilorLoginActivity$3$ClickClosure unpacks.
            ProceedingJoinPoint proceedingJoinPoint = new EvvilorLoginActivity$3$ClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation clickAnnotation = annotation;
            if (clickAnnotation == null) {
                clickAnnotation = EvvilorLoginActivity$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotation = clickAnnotation;
            }
            // Whether onClickBody runs at all is decided by the aspect, for example to drop
            // repeated taps.
            instance.aroundJoinPoint(proceedingJoinPoint, (SingleClick) clickAnnotation);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
