/*
 * Runs a two-step verification screen inside a host activity: step 0 checks a 4–6 digit SMS code,
 * and step 1 submits a name and identity number, after which the host is told to show contracts.
 * The current step lives in mCurrentStep, which onViewCreated takes from saved state or arguments
 * and which the shared submit button uses to choose between submitCode and submitId. Each step's
 * form is inflated from a ViewStub when that step is enabled. Requests go through ContractService
 * with SimpleCallback handlers, and onDestroy cancels them along with any pending countdown ticks.
 */
package com.solviza.fragment.contract;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.contract.ContractActivity;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.service.ContractService;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class ContractVerifyFragment extends Fragment implements View.OnClickListener {
    /**
     * Key for the step (0 = code, 1 = identity), read from both fragment arguments and saved
     * instance state.
     */
    public static final String EXTRA_STEP = "extra_step";

    /**
     * mCount holds the seconds left on the resend countdown; mCurrentStep selects what the submit
     * button does.
     */
    private int mCount, mCurrentStep;
    /**
     * Bound to the looper of the thread that constructs the fragment; it drives the countdown
     * ticks.
     */
    private Handler mHandler = new Handler();

    private ScrollView mContentView;
    private CheckBox mCbCodeVerify, mCbIdVerify;
    private ViewStub mVsCodeVerify, mVsIdVerify;
    private Button mBtnGetCode;
    private TextView mTvStep;
    private View mCodeVerifyView, mBtnSubmit;
    private EditText mEtCode, mEtId, mEtName;
    private ContractService mContractService;
    /**
     * Kept so onDestroy can cancel whichever requests were started.
     */
    private Call<ApiResponse<Void>> mSendCodeCall, mCheckCodeCall, mSubmitIdCall;
    private LoadingIndicator mLoadingIndicator;
    private User mUser;

    /**
     * The host must be a ContractActivity, otherwise the cast throws; a detached fragment does
     * nothing.
     */
    private void navToContractList() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ContractActivity) activity).showContracts();
        }
    }

    /**
     * The countdown is already running when this is called, so only the failure paths need to
     * touch the button, resetting it for a retry.
     */
    private void sendCode() {

        mSendCodeCall = mContractService.sendCheckCode();
        mSendCodeCall.enqueue(new SimpleCallback<Void>() {
            @Override
            protected void onSuccess(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                ToastUtils.showShort("发送成功");
            }

            @Override
            protected void onServerLogicError(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                ToastUtils.showShort(result.message);
                stopCountDown();
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<Void>> response, Throwable t) {
                ToastUtils.showShort("发送失败");
                stopCountDown();
            }

        });
    }

    /**
     * Disables the button and ticks once a second from 60 down to 0 while the code request is sent
     * in parallel.
     */
    private void startCountDown() {
        mCount = 60;
        mBtnGetCode.setEnabled(false);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String txt = "" + mCount;
                mBtnGetCode.setText(txt);
                mCount--;
                // Trace: the first tick shows 60 and leaves mCount at 59; the tick that shows 0
                // drops it to -1, so the button re-enables after 61 ticks, about 60 seconds.
                if (mCount < 0) {
                    mBtnGetCode.setEnabled(true);
                    mBtnGetCode.setText("获取验证码");
                } else {
                    mHandler.postDelayed(this, 1000);
                }
            }
        });
        sendCode();
    }

    /**
     * The null check covers calls made before the code step's view was inflated, when there is no
     * button to reset yet.
     */
    private void stopCountDown() {
        if (mBtnGetCode != null) {
            mHandler.removeCallbacksAndMessages(null);
            mBtnGetCode.setEnabled(true);
            mBtnGetCode.setText("获取验证码");
        }
    }

    /**
     * Inflating the stub replaces it in the layout, so this step's views are only looked up after
     * that inflate.
     */
    public void enableVerifyCode() {
        mCurrentStep = 0;

        mBtnSubmit.setEnabled(true);
        mTvStep.setVisibility(View.VISIBLE);
        mTvStep.setText("第一步：激活码校验");

        mCbCodeVerify.setChecked(true);
        mCodeVerifyView = mVsCodeVerify.inflate();
        mEtCode = mCodeVerifyView.findViewById(R.id.etCode);
        mBtnGetCode = mCodeVerifyView.findViewById(R.id.btnGetCode);
        mBtnGetCode.setOnClickListener(this);
        TextView tvSend = mCodeVerifyView.findViewById(R.id.tvSendCodeAlert);

        String mobile = mUser.getMobile() + "";
        // Masks the middle of the number: an 11-digit number keeps its first three and last four
        // digits, with four asterisks between.
        mobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        tvSend.setText(String.format(Locale.CHINA, "已向您的手机号%s发送激活码，请输入激活码完成校验", mobile));
    }

    /**
     * Validates the code locally before sending it, and moves to the identity step only when the
     * server accepts it.
     */
    private void submitCode() {
        String code = mEtCode.getText().toString();
        // Accepts only 4 to 6 digits in total; for example, "12345" passes, while "123" and "12a4"
        // show the error toast.
        if (!code.matches("^\\d{4,6}$")) {
            ToastUtils.showShort("请输入正确的激活码");
            return;
        }
        mLoadingIndicator.show(0);
        mCheckCodeCall = mContractService.checkMsgCode(code);
        mCheckCodeCall.enqueue(new SimpleCallback<Void>() {
            @Override
            protected void onSuccess(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                mLoadingIndicator.dismiss();
                // On success the flow advances directly to step 1 without reloading the fragment.
                enableVerifyId();
            }

            @Override
            protected void onServerLogicError(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(result.message);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<Void>> response, Throwable t) {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("操作失败");
            }
        });
    }

    /**
     * Hides the code form and stops its countdown if step 0 was shown, then inflates the identity
     * form; this runs either from a successful code check or from a restored step of 1.
     */
    public void enableVerifyId() {
        if (mCodeVerifyView != null) {
            mCodeVerifyView.setVisibility(View.INVISIBLE);
            stopCountDown();
        }
        mCurrentStep = 1;

        mBtnSubmit.setEnabled(true);
        mTvStep.setVisibility(View.VISIBLE);
        mTvStep.setText("第二步：身份校验");

        mCbCodeVerify.setChecked(false);
        mCbIdVerify.setChecked(true);
        View root = mVsIdVerify.inflate();
        mEtId = root.findViewById(R.id.etIdentity);
        mEtName = root.findViewById(R.id.etName);
    }

    /**
     * Both fields must be non-blank after trimming; the identity number is checked first, so only
     * one toast appears at a time.
     */
    private void submitId() {

        String identity = mEtId.getText().toString();
        String name = mEtName.getText().toString();

        if (StringUtils.isTrimEmpty(identity)) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        if (StringUtils.isTrimEmpty(name)) {
            ToastUtils.showShort("请输入您的名字");
            return;
        }

        mSubmitIdCall = mContractService.updateFarmerCertified(name, identity);
        mLoadingIndicator.show(0);
        mSubmitIdCall.enqueue(new SimpleCallback<Void>() {
            @Override
            protected void onSuccess(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                mLoadingIndicator.dismiss();
                // Leaving this screen is the last step of the flow; nothing here resets
                // mCurrentStep.
                navToContractList();
            }

            @Override
            protected void onServerLogicError(ApiResponse<Void> result, Response<ApiResponse<Void>> response) {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(result.message);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<Void>> response, Throwable t) {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort("操作失败");
            }
        });
    }

    /**
     * The get-code button and the shared submit button both route here; submit dispatches on
     * mCurrentStep.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnGetCode) {
            startCountDown();
        } else if (id == farwolf.com.amap.R.id.btnSubmit) {
            if (mCurrentStep == 0) {
                submitCode();
            } else if (mCurrentStep == 1) {
                submitId();
            }
        }
    }

    /**
     * Builds the shell layout and services, but the step forms are only inflated later in
     * onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            return mContentView;
        }

        mContentView = (ScrollView) inflater.inflate(R.layout.fg_identity_verify, container, false);

        mCbCodeVerify = mContentView.findViewById(R.id.cbCodeVerify);
        mCbIdVerify = mContentView.findViewById(R.id.cbIdentityVerify);
        mVsCodeVerify = mContentView.findViewById(R.id.vsCodeVerify);
        mVsIdVerify = mContentView.findViewById(R.id.vsIdentityVerify);
        mTvStep = mContentView.findViewById(R.id.tvStep);
        mBtnSubmit = mContentView.findViewById(farwolf.com.amap.R.id.btnSubmit);
        View vgContent = mContentView.findViewById(R.id.vgContent);
        mBtnSubmit.setOnClickListener(this);

        View upholder = mContentView.findViewById(R.id.viewUpholder);

        mContractService = ApiCenter.getInstance().getService(ContractService.class);
        mLoadingIndicator = new LoadingIndicator(context);
        mUser = UserManager.getInstance().getUser(context);

        mContentView.setEnabled(false);
        // Posted so it runs after layout, when the content root has a real height. For example, a
        // 1800 px content area at density 3 gives a margin of 1800 − 132 = 1668 px.
        vgContent.post(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                // 内容区域的总高度
                int contentHeight = activity.findViewById(android.R.id.content).getHeight();
                // 内容区的高度减去44dp
                int upholderHeight = contentHeight - SizeUtils.dp2px(44);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) upholder.getLayoutParams();
                layoutParams.topMargin = upholderHeight;
                upholder.setLayoutParams(layoutParams);
                // The submit button becomes visible only once the spacer has been sized.
                mBtnSubmit.setVisibility(View.VISIBLE);
            }
        });
        return mContentView;
    }

    /**
     * Removes queued countdown ticks so none run against the button after destruction, and cancels
     * each started request that is not already cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLoadingIndicator.dismiss();
        mHandler.removeCallbacksAndMessages(null);
        if (mSendCodeCall != null && !mSendCodeCall.isCanceled()) {
            mSendCodeCall.cancel();
        }
        if (mCheckCodeCall != null && !mCheckCodeCall.isCanceled()) {
            mCheckCodeCall.cancel();
        }
        if (mSubmitIdCall != null && !mSubmitIdCall.isCanceled()) {
            mSubmitIdCall.cancel();
        }
    }

    /**
     * Saving the step lets a recreated fragment reopen the same form instead of falling back to
     * the argument value.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_STEP, mCurrentStep);
    }

    /**
     * Saved state takes precedence over arguments; if neither is present, the step stays at its
     * default of 0.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentStep = savedInstanceState.getInt(EXTRA_STEP);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mCurrentStep = args.getInt(EXTRA_STEP);
            }
        }
        if (mCurrentStep == 0) {
            enableVerifyCode();
        } else if (mCurrentStep == 1) {
            enableVerifyId();
        }
    }
}
