/*
 * Dialog fragment that asks for an SMS verification code sent to a stored mobile number, shows
 * that number masked, and runs a 60-second resend countdown on the first menu button. Callers set
 * the layout id, mobile, business type, confirm title and listener before showing it. onCreate
 * links the SecurityViewModel send result to a toast, onCreateDialog inflates the layout and
 * builds the dialog, and onActivityCreated starts the countdown and binds the four buttons.
 * remainCount and lastNextTime carry over between hideDialog and the next showing, so a countdown
 * resumes instead of restarting, and an SMS is requested only when a fresh 60 seconds begins.
 */
package com.solviza.fragment.notity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.dialog.BaseDialogFragment;
import com.solviza.util.CountDownTimerUtil;
import com.solviza.vm.SecurityViewModel;

public class SmsConfirmFragment extends BaseDialogFragment {

    /**
     * 发送验证码的业务类型 删除地块
     */
    public static final int SERVICE_VERIFYCODE_DELETEFARM = 1000;
    /**
     * 发送验证码的业务类型 切换农户
     */
    public static final int SERVICE_VERIFYCODE_SWITCHFARMER = 1001;

    private TextView tv_smstips;
    private EditText ed_verify_code;
    /**
     * Receives the four button callbacks; when it is null, menu1 does not restart the countdown
     * and the other buttons only do their local work.
     */
    private MenuBtnClickListener mMenuBtnClickListener;
    private String mobile;
    private View view;
    private Dialog dialog;
    private CountDownTimerUtil countDownTimerUtils;
    /**
     * Scoped to this fragment in onCreate; sendVerifyCode calls sendSms on it and the result comes
     * back through onSendSms.
     */
    private SecurityViewModel mViewModel;
    /**
     * 默认删除地块验证码
     */
    private int serviceVerifycodeType = SERVICE_VERIFYCODE_DELETEFARM;
    /**
     * Layout resource inflated by initView; it must be set through setViewId before showing, and
     * it is the only setter value saved across recreation.
     */
    private int viewId;
    /**
     * 标题title
     */
    private int menu4TitleId = R.string.tv_dialog_title_delete_cmd;
    /**
     * 剩余倒计时时间
     */
    private long remainCount = 0;
    /**
     * Absolute deadline in epoch milliseconds for the current countdown; 0 means no countdown has
     * been started yet.
     */
    private long lastNextTime = 0;

    private void getTips() {
        String startTips = getString(R.string.tv_dialog_smsconfirm_start);
        String endTips = getString(R.string.tv_dialog_smsconfirm_end);

        // Masks an 11-character number to its first three and last four characters with four
        // asterisks between; leftPart is substring(0, 11 - 8), i.e. the first three. Any other
        // length or an empty value only shows a toast and leaves the tip text unset.
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            String leftPart = mobile.substring(0, mobile.length() - mobile.substring(3).length());
            String rightPart = mobile.substring(7);
            String noteText = leftPart + "****" + rightPart;
            SpannableString ss = new SpannableString(startTips + noteText + endTips);
            // Only the masked number is coloured, because the span runs from the end of startTips
            // to the end of noteText.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3FB33D"));
            ss.setSpan(span, startTips.length(), startTips.length() + noteText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_smstips.setText(ss);
        } else {
            ToastUtils.showShort("本地数据异常，请退出重新登录！");
        }
    }

    private void initCountDownTimer(TextView tv_get_verify_code) {
        long now = System.currentTimeMillis();
        // A zero remainCount starts a new 60 s deadline; otherwise the earlier deadline is kept so
        // a reopened dialog continues the old countdown.
        if (remainCount == 0) {
            lastNextTime = now + 60 * 1000;
        }
        // Because now is read once, a fresh start gives exactly 60000 here, which is the value
        // sendVerifyCode needs to actually send; a resumed start gives less, for example 35000
        // when reopened 25 s after the deadline was set.
        remainCount = lastNextTime - now;
        sendVerifyCode(mobile);
        countDownTimerUtils = new CountDownTimerUtil(tv_get_verify_code, remainCount, 1000, 101);
        countDownTimerUtils.start();
    }

    private void initView() {
        // An expired or never-set deadline resets remainCount to 0 so initCountDownTimer starts a
        // fresh minute and sends a new SMS; a pending one keeps the value hideDialog saved.
        if (lastNextTime == 0) {
            remainCount = 0;
        } else {
            long remain = lastNextTime - System.currentTimeMillis();
            if (remain <= 0) {
                remainCount = 0;
            }
        }
        view = LayoutInflater.from(context).inflate(viewId, null);
        tv_smstips = view.findViewById(R.id.tv_smstips);
        ed_verify_code = view.findViewById(R.id.menu2);
        getTips();
    }

    private void onSendSms(Resource<Object> objectResource) {
        // Only failures are reported, using the message from the resource; success shows nothing.
        if (objectResource.status == Status.ERROR) {
            ToastUtils.showShort(objectResource.message);
        }
    }

    private void sendVerifyCode(String tel) {
        // Sending is tied to the exact fresh-start value, so resumed countdowns never resend; an
        // unknown business type matches no case and sends nothing.
        if (remainCount == 60 * 1000) {
            switch (serviceVerifycodeType) {
                case SERVICE_VERIFYCODE_DELETEFARM:
                    mViewModel.sendSms("deleteFarm", tel);
                    break;
                case SERVICE_VERIFYCODE_SWITCHFARMER:
                    mViewModel.sendSms("changeFarmOwner", tel);
                    break;
            }

        }
    }

    /**
     * Returns the trimmed input, or an empty string before the layout has been inflated.
     */
    public String getVerifyCode() {
        if (ed_verify_code != null) {
            return ed_verify_code.getText().toString().trim();
        }
        return "";
    }

    /**
     * Saves the timer's remaining time before cancelling it so the next showing can resume, then
     * dismisses and drops the dialog; safe to call repeatedly since both references are nulled.
     */
    public void hideDialog() {
        if (countDownTimerUtils != null) {
            remainCount = countDownTimerUtils.getRemainCount();
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on view having been inflated by onCreateDialog, which the dialog fragment
        // lifecycle runs before this callback.
        super.onActivityCreated(savedInstanceState);
        // 获取验证码
        final TextView menu1 = view.findViewById(R.id.menu1);
        // Starts the countdown as soon as the dialog is set up, which also sends the first SMS
        // when a fresh minute begins.
        initCountDownTimer(menu1);
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null) {
                    mMenuBtnClickListener.onMenu1Click();
                    // Zeroing remainCount forces a new 60 s deadline and a new SMS on every resend
                    // click.
                    remainCount = 0;
                    initCountDownTimer(menu1);
                }
            }
        });
        // Same view id as ed_verify_code, bound here as a TextView so a click on the input is
        // forwarded as well.
        TextView menu2 = view.findViewById(R.id.menu2);
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null) {
                    mMenuBtnClickListener.onMenu2Click();
                }
            }
        });
        // 取消
        TextView menu3 = view.findViewById(R.id.menu3);
        menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null) {
                    mMenuBtnClickListener.onMenu3Click();
                }
                // Cancel always dismisses, even without a listener; confirm below only forwards
                // the click and leaves dismissal to the listener.
                hideDialog();
            }
        });
        // 确定
        TextView menu4 = view.findViewById(R.id.menu4);
        menu4.setText(menu4TitleId);
        menu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuBtnClickListener != null) {
                    mMenuBtnClickListener.onMenu4Click();
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SecurityViewModel.class);
        // Observation is bound to this fragment's lifecycle, so send results stop arriving after
        // it is destroyed.
        mViewModel.sendSms.observe(this, objectResource -> onSendSms(objectResource));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the layout id after recreation; mobile, type, title and listener are not saved
        // and fall back to their field values.
        if (savedInstanceState != null)
            viewId = savedInstanceState.getInt("viewId", viewId);
        initView();
        // Dialog width is 80% of the screen, e.g. 864 px on a 1080 px wide screen.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        dialog = createCenterDialog(view);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("viewId", viewId);
    }

    @Override
    public void onDestroyView() {
        // Stops the timer and keeps its remaining time before the view is torn down.
        hideDialog();
        super.onDestroyView();
    }


    public void setViewId(int viewResId) {
        viewId = viewResId;
    }

    public void setMenuBtnClickListener(MenuBtnClickListener menuBtnClickListener) {
        this.mMenuBtnClickListener = menuBtnClickListener;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setServiceVerifycodeType(int serviceVerifycodeType) {
        this.serviceVerifycodeType = serviceVerifycodeType;
    }

    /**
     * 设置title
     *
     * @param menu4TitleId
     */
    public void setMenu4Title(int menu4TitleId) {
        this.menu4TitleId = menu4TitleId;
    }

    /**
     * menu1 resends the code, menu2 is the code input, menu3 cancels and menu4 confirms, matching
     * the click handlers in onActivityCreated.
     */
    public interface MenuBtnClickListener {
        void onMenu1Click();

        void onMenu2Click();

        void onMenu3Click();

        void onMenu4Click();
    }
}
