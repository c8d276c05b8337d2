/*
 * Shows a full-width prompt dialog with one message and an OK action, and closes itself when a
 * LifecycleOwner context is destroyed. Clicks are not handled directly. onClick builds a join
 * point from the static part set up in the static initializer. It then gives SingleClickAspect's
 * around advice a PromptClickClosure that holds the dialog, the view and that join point. When the
 * closure runs, handleOkClick calls callBack and then dismisses, so subclasses override callBack
 * to react to OK.
 */
package com.solviza.dialog.prompt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import farwolf.com.amap.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PromptDialog extends Dialog implements View.OnClickListener, LifecycleObserver {

    private TextView mOkAction;
    private TextView mPromptTv;

    public PromptDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Only a LifecycleOwner context gets the ON_DESTROY dismissal; with any other context the
        // caller must close the dialog.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        init();
    }


    private void init() {
        // The layout is inflated with no parent, so its root layout params are dropped; show sets
        // the window width instead.
        View inflate = LayoutInflater.from(getContext()).inflate(com.solviza.argc.R.layout.dialog_commo_prompt, null);
        mOkAction = inflate.findViewById(com.solviza.argc.R.id.ok_action);
        mPromptTv = inflate.findViewById(com.solviza.argc.R.id.prompt);


        mOkAction.setOnClickListener(this);
        setContentView(inflate);
    }


    public PromptDialog setMessage(String msg) {
        // A null or empty message is ignored, and the prompt keeps whatever text it had before.
        if (mPromptTv != null && ObjectUtils.isNotEmpty(msg)) {
            mPromptTv.setText(msg);
        }
        return this;
    }

    /**
     * Describes the execution of onClick. It is filled by initJoinPoints in the static
     * initializer, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    /**
     * Looked up by reflection on the first click and then reused, so getDeclaredMethod does not
     * run on later clicks.
     */
    private static Annotation singleClickAnnotation = null;

    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(onClickJoinPoint, this, this, v);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            if (singleClickAnnotation == null)
                singleClickAnnotation = PromptDialog.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
            // The advice decides whether the click goes ahead; handleOkClick runs only when the
            // advice runs this closure.
            aspect.aroundJoinPoint(new PromptClickClosure(new Object[]{this, v, joinPoint})
                            .linkClosureAndJoinPoint(69648),
                    (SingleClick) singleClickAnnotation);
        } catch (Throwable throwable) {
            // rethrow lets any throwable from the advice, checked or not, leave onClick unchanged
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    //点击回调
    public void callBack() {
    }

    @Override
    public void show() {
        super.show();
        // After showing, the width is set to MATCH_PARENT and the background made transparent, so
        // the dialog spans the screen and only the layout's own background shows.
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  //设置宽度
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setAttributes(lp);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    static final void handleOkClick(PromptDialog dialog, View view, JoinPoint joinPoint) {
        // Only the OK view acts. callBack runs before dismiss, so an override still sees the
        // dialog open.
        if (view.getId() == com.solviza.argc.R.id.ok_action) {
            dialog.callBack();
            dialog.dismiss();
        }
    }

    // 不声明受检异常地重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }


    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PromptDialog.java", PromptDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.dialog.prompt.PromptDialog", "android.view.View", "v", "", "void"), 54);
    }
}
