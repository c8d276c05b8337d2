/*
 * Final cancellation screen. It counts down with TimerViewModel and shows the seconds left.
 * autoExitToLogin runs when the count reaches 0, when next is tapped or when back is pressed. That
 * method does not exit directly: it builds a join point, wraps the body in
 * LogoutStep3Activity$AjcClosure1 and passes both, with the method's SingleClick annotation, to
 * SingleClickAspect.aroundJoinPoint. The aspect then decides whether the body runs, and the body
 * cancels the timer and goes to login.
 */
package com.solviza.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.LoginActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.databinding.ActivityLogoutStep3Binding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.AppManager;
import com.solviza.vm.TimerViewModel;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 注销第3步：注销完成
 */
public class LogoutStep3Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the SingleClick annotation of autoExitToLogin, looked up by reflection on the first
     * call and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    private ActivityLogoutStep3Binding mBinding;
    private TimerViewModel timerViewModel;

    static {
        // Builds ajc$tjp_0 once at class load, before any autoExitToLogin call needs it.
        ajc$preClinit();
    }

    // 实际的退出逻辑，经由 SingleClick 切面调用
    static final void autoExitToLogin_aroundBody0(LogoutStep3Activity activity, JoinPoint joinPoint) {
        // The timer is cancelled first so no later tick can start the exit a second time.
        activity.timerViewModel.cancel();
        activity.toNormalLogin();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            autoExitToLogin();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(android.R.color.white)
                .init();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout_step3);
        mBinding.setOnClickListener(this);
        timerViewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        timerViewModel.getMTimerLiveData().observe(this, integer -> {
            // A tick of 0 starts the exit; any other value is shown as, for example, "5秒自动退出" for
            // 5.
            if (integer == 0) {
                autoExitToLogin();
            } else {
                mBinding.tvAutoExit.setText(integer + "秒自动退出");
            }
        });
        timerViewModel.timerDown(0, 1000L);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LogoutStep3Activity.java", LogoutStep3Activity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "autoExitToLogin", "com.solviza.activity.my.LogoutStep3Activity", "", "", "", "void"), 47);
    }

    @SingleClick
    private void autoExitToLogin() {
        try {
            // The activity is passed as both the executing object and the target of the join
            // point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LogoutStep3Activity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reflection runs only while the cache is empty; later calls reuse ajc$anno$0.
                annotation = LogoutStep3Activity.class.getDeclaredMethod("autoExitToLogin").getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, leaves this method unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    public void toNormalLogin() {
        AppManager.getInstance().exitApp();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not return to step 2; it takes the same exit path as the button and the timer.
        autoExitToLogin();
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is; the RuntimeException
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
