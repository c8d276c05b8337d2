/*
 * Shows the variety picker when the variety row is clicked. onClick wraps the call in an AspectJ
 * join point and a VarietyClickClosure and hands both, with the method's @SingleClick annotation,
 * to SingleClickAspect, and handleClick runs only when the aspect proceeds. With a cached list the
 * picker opens at once; otherwise a fetch is started and the observer set up in the activity's
 * setupVariety opens the picker when the list arrives.
 */
package com.solviza.argcx.cropselect.ui;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VarietyClickListener implements android.view.View.OnClickListener {
    final CropselectJzCropInfoActivity activity;
    VarietyClickListener(CropselectJzCropInfoActivity activity) {
        this.activity = activity;
    }


    /**
     * Hides the keyboard first so it does not cover the picker.
     */
    static final void handleClick(VarietyClickListener varietyClickListener, View v, JoinPoint joinPoint) {
        KeyboardUtils.hideSoftInput(varietyClickListener.activity);
        // isNotEmpty treats both null and an empty list as missing, so an empty result is fetched
        // again on the next click.
        if(ObjectUtils.isNotEmpty(varietyClickListener.activity.mVarietys)){
            varietyClickListener.activity.displayVarietys(varietyClickListener.activity.mVarietys);
        }else {
            // Set before the request so the activity's observer opens the picker for this result
            // instead of only matching the saved variety.
            varietyClickListener.activity.mFetchVariety = true;
            if(varietyClickListener.activity.mSubmitHttpJson != null){
                // The request is keyed by the crop code; with no record nothing is requested and
                // no picker appears.
                String varietyCode = varietyClickListener.activity.mSubmitHttpJson.cropCode + "";
                varietyClickListener.activity.mViewModel.obatinVariety(varietyCode);
            }
        }
    }

    private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, building the static join-point description of an
     * onClick(View v) method returning void.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CropselectJzCropInfoActivity.java", VarietyClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.argcx.cropselect.ui.CropselectJzCropInfoActivity$7", "android.view.View", "v", "", "void"), 317);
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
            // Array order must match the casts in VarietyClickClosure.run.
            Object[] args = new Object[]{this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new VarietyClickClosure(args).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on the first click only, then reused from the static field.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = VarietyClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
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
