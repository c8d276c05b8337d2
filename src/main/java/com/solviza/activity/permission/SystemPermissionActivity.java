/*
 * Lists six permission rows and opens PermissionSummaryActivity for the tapped one, logging an
 * analytics event per row. Clicks do not run the handler directly: onClick builds an AspectJ join
 * point and an OnClickClosure holding the activity, view and join point. It passes them, with the
 * method's SingleClick annotation, to SingleClickAspect, whose proceed reaches the static
 * onClickBody. The join-point static part is built once when the class loads, and the annotation
 * is looked up on first use and cached.
 */
package com.solviza.activity.permission;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.databinding.ActivitySystemPermissionBinding;
import com.solviza.base.activity.BaseViewBindingActivity;
import com.solviza.umeng.UMEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SystemPermissionActivity extends BaseViewBindingActivity<ActivitySystemPermissionBinding> implements View.OnClickListener {

    /**
     * Cached SingleClick annotation of onClick, filled by reflection on the first click and shared
     * by all instances.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        Factory factory = new Factory("SystemPermissionActivity.java", SystemPermissionActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solviza.activity.permission.SystemPermissionActivity", "android.view.View", "v", "", "void"), 36);
    }

    /**
     * Maps the clicked view to a code by identity against the six row views; for example,
     * iPermissionLayout3 gives 3. Any other view gives -1, and the summary screen is started in
     * every case, so -1 opens it with no permission texts set.
     */
    static final void onClickBody(SystemPermissionActivity activity, View v, JoinPoint joinPoint) {
        int cmd;
        if (v == activity.mViewBinding.iPermissionLayout1) {
            UMEvent.evButtonClick("btn_save_permission_click");
            cmd = 1;
        } else if (v == activity.mViewBinding.iPermissionLayout2) {
            UMEvent.evButtonClick("btn_camera_permission_click");
            cmd = 2;
        } else if (v == activity.mViewBinding.iPermissionLayout3) {
            UMEvent.evButtonClick("btn_mic_permission_click");
            cmd = 3;
        } else if (v == activity.mViewBinding.iPermissionLayout4) {
            UMEvent.evButtonClick("btn_location_permission_click");
            cmd = 4;
        } else if (v == activity.mViewBinding.iPermissionLayout5) {
            UMEvent.evButtonClick("btn_sms_permission_click");
            cmd = 5;
        } else if (v == activity.mViewBinding.iPermissionLayout6) {
            UMEvent.evButtonClick("btn_imei_permission_click");
            cmd = 6;
        } else {
            cmd = -1;
        }
        ActivityUtils.startActivity(new Intent(activity, PermissionSummaryActivity.class).putExtra("key_int", cmd));
    }

    @Override
    public void initLogic() {
        UMEvent.evButtonClick("btn_system_permission_click");
        mViewBinding.iAppCommTitleBar.setupNewStyle().setTitle("系统权限");
        // All six rows share this activity as listener, so each tap goes through the
        // aspect-wrapped onClick.
        mViewBinding.iPermissionLayout1.setOnClickListener(this);
        mViewBinding.iPermissionLayout2.setOnClickListener(this);
        mViewBinding.iPermissionLayout3.setOnClickListener(this);
        mViewBinding.iPermissionLayout4.setOnClickListener(this);
        mViewBinding.iPermissionLayout5.setOnClickListener(this);
        mViewBinding.iPermissionLayout6.setOnClickListener(this);
    }

    // Routes the click through SingleClickAspect, which decides whether onClickBody runs
    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = SystemPermissionActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Passes any throwable from the aspect on unchanged and unwrapped, because onClick
            // cannot declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
