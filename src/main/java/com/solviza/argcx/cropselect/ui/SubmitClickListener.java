/*
 * Validates and submits the crop record when the submit button is clicked. onClick wraps the call
 * in an AspectJ join point and a SubmitClickClosure and hands both, with the method's @SingleClick
 * annotation, to SingleClickAspect, and handleClick runs only when the aspect proceeds.
 * handleClick either asks the view model to save the record or posts a success result into
 * mSaveLJLiveData itself, which the activity's observer treats as a finished save.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.http.Resource;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements android.view.View.OnClickListener {
    final CropselectJzCropInfoActivity activity;
    SubmitClickListener(CropselectJzCropInfoActivity activity) {
        this.activity = activity;
    }


    /**
     * Both checks use isEmpty, so null and an empty string fail; the first failing check shows its
     * toast and nothing is submitted.
     */
    static final void handleClick(SubmitClickListener submitClickListener, View v, JoinPoint joinPoint) {
        if (ObjectUtils.isEmpty(submitClickListener.activity.mSubmitHttpJson.cropCode)) {
            ToastUtils.showShort("请选择作物");
            return;
        }

        if (ObjectUtils.isEmpty(submitClickListener.activity.mSubmitHttpJson.varietyCode)) {
            ToastUtils.showShort("请选择作物品种，作物品种为必填");
            return;
        }

        // Scene 0 saves through the view model; other scenes skip the request and post a success
        // with an empty payload, which makes the activity's observer return the record over
        // EventBus and close. postValue delivers on the main thread after this click returns.
        if(submitClickListener.activity.iSenceSource == 0){
            submitClickListener.activity.mViewModel.saveCashcrop(submitClickListener.activity.mSubmitHttpJson);
        }else{
            submitClickListener.activity.mViewModel.mSaveLJLiveData.postValue(Resource.success(new Object()));
        }

    }

    private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer so every click reuses the same static join-point
     * description, that of an onClick(View v) method returning void.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CropselectJzCropInfoActivity.java", SubmitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.cropselect.ui.CropselectJzCropInfoActivity$6", "android.view.View", "v", "", "void"), 294);
    }

    //  点击经 SingleClickAspect 切面处理后再执行 handleClick
    @Override
    @SingleClick
	public void onClick(View v) {
        try {
            // A new join point per click, with this listener as this and target and the clicked
            // view as its argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Array order must match the casts in SubmitClickClosure.run.
            Object[] args = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SubmitClickClosure(args).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on the first click only, then reused from the static field.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = SubmitClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow's unchecked cast lets any Throwable, checked ones included, leave onClick
            // unchanged; its RuntimeException return type only lets this line be written as a
            // throw.
            throw rethrow(throwable);
        }
	}

    //  不经包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
