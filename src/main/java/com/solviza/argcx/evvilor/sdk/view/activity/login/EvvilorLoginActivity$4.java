/*
 * Validates the login form and asks the view model to log in, with the click routed through
 * SingleClickAspect the same way as the send-code listener. The checks run in a fixed order:
 * agreement selected, phone present, phone format, SMS code present. Each failure shows its own
 * prompt and returns, so only one prompt appears per tap. The request is made only when every
 * check passes.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argcx.evvilor.sdk.bean.req.login.EvvilorLoginReq;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorTools;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EvvilorLoginActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart;
    private static Annotation annotation;

    static {
        initJoinPoints();
    }

    final EvvilorLoginActivity activity;

    private static void initJoinPoints() {
        Factory factory = new Factory("EvvilorLoginActivity.java", EvvilorLoginActivity$4.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.evvilor.sdk.view.activity.login.EvvilorLoginActivity$4", "android.view.View", "v", "", "void"), 147);
    }

    static final void onClickBody(EvvilorLoginActivity$4 listener, View view, JoinPoint joinPoint) {
        // The agreement check comes first, so while iv is unselected neither text field is read
        // and no phone prompt appears.
        if (!listener.activity.mBinding.iv.isSelected()) {
            EvvilorTools.showShort("请阅读用户协议");
            return;
        }
        Editable phoneText = listener.activity.mBinding.inputPhoneTv.getText();
        if (phoneText != null) {
            String phone = phoneText.toString().trim();
            // An empty or null phone skips the format and code checks and falls through to the
            // enter-phone prompt at the end.
            if (!ObjectUtils.isEmpty(phone)) {
                if (!RegexUtils.isMobileSimple(phone)) {
                    EvvilorTools.showShort("请输入正确的手机号");
                    return;
                }
                // The code is read only after the phone has passed; a missing or blank code gives
                // the enter-code prompt rather than the phone prompt.
                Editable codeText = listener.activity.mBinding.inputCodeTv.getText();
                if (codeText != null) {
                    String code = codeText.toString().trim();
                    if (!ObjectUtils.isEmpty(code)) {
                        // The request carries the trimmed values; for example, a phone entered
                        // with spaces around it is sent without them.
                        EvvilorLoginReq data = new EvvilorLoginReq();
                        data.mobile = phone;
                        data.smsCode = code;
                        // The result arrives through mLoginLiveData, observed in the activity,
                        // which opens the work page and finishes on success.
                        listener.activity.mVm.fetchLogin(data);
                        return;
                    }
                }
                EvvilorTools.showShort("请输入验证码");
                return;
            }
        }
        EvvilorTools.showShort("请输入手机号");
    }

    EvvilorLoginActivity$4(EvvilorLoginActivity evvilorLoginActivity) {
        this.activity = evvilorLoginActivity;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect instance = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The args order must match what EvvilorLoginActivity$4$ClickClosure unpacks.
            ProceedingJoinPoint proceedingJoinPoint = new EvvilorLoginActivity$4$ClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation clickAnnotation = annotation;
            if (clickAnnotation == null) {
                clickAnnotation = EvvilorLoginActivity$4.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                annotation = clickAnnotation;
            }
            // The aspect decides whether onClickBody runs for this tap.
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
