/*
 * A confirmation dialog that offers to call one phone number, which defaults to the
 * customer-service number from Constants. The constructor checks the type and seeds an OMCallLog
 * with the phone; setPhone, setTitle and setEventSource can adjust both before or after onCreate
 * builds the bound layout. onClick is the single handler for both buttons. On the call button it
 * hands the number to the OnDialogClick listener or opens the dialer, uploads a buried-point
 * record for typed dialogs and labels the call log; on cancel it notifies the listener and labels
 * the log. Either way it then saves the log if it is complete and dismisses. In the
 * customer-service case the call button only acknowledges, and nothing is dialed.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.databinding.DialogCallBinding;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.OMCallLog;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.Constants;

import farwolf.com.amap.R;

public class CallDialog extends LifecycleAwareDialog {

    public static final int TYPE_CUSTOM_SERVICE = 1;
    public static final int TYPE_AGRONOMIST = 2;
    public static final int TYPE_SERVICE_CENTER = 3;
    public static final int DEFAULT_TYPE = -1;
    /**
     * Stays DEFAULT_TYPE unless the constructor receives 1 to 3, while setType stores any value
     * unchecked. DEFAULT_TYPE turns off the buried-point upload in onClick and, unlike
     * TYPE_CUSTOM_SERVICE, does not by itself make the dialog custom-service.
     */
    private int mType = DEFAULT_TYPE;

    /**
     * Passed as the caller's number to UMFuncTracker.onCall; being static, it is shared by every
     * instance.
     */
    private static String localPhone = null;

    private DialogCallBinding mBinding;
    private OnDialogClick onDialogClick;
    protected String title;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Starts as the customer-service number, so a dialog whose phone is never set counts as
     * custom-service in isCustomServiceType even when its type is 2 or 3.
     */
    protected String phone = Constants.PHONE_NUMBER_CUSTOMER_SERVICE;
    /**
     * Null when built through the protected three-argument constructor, which is why every use
     * checks it.
     */
    private OMCallLog mOmCallLog;

    /**
     * A type outside 1 to 3 is ignored; for example 0 or 4 leaves mType at -1. The log starts with
     * the default number, and setPhone keeps it in step afterwards.
     */
    public CallDialog(Context context, int type) {
        super(context, R.style.Theme_dialog);
        if (type >= TYPE_CUSTOM_SERVICE && type <= TYPE_SERVICE_CENTER) {
            mType = type;
        }
        mOmCallLog = new OMCallLog();
        mOmCallLog.setCallMobile(phone);
    }

    /**
     * Leaves mType at DEFAULT_TYPE and creates no call log, so onClick uploads no buried point and
     * saves no log.
     */
    protected CallDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    @SuppressLint("MissingPermission")
    public String getLocalPhone() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getLine1Number();
        }
        return null;
    }

    public void onClick(@NonNull View view) {

        if (view.getId() == com.solviza.argc.R.id.tv_call) {
            // An empty or null phone shows a toast instead, and the flow still reaches the
            // save-and-dismiss steps below.
            if (!TextUtils.isEmpty(phone)) {
                // Custom-service dialogs only acknowledge. Otherwise a listener, if one is set,
                // replaces the default dial intent.
                if (!isCustomServiceType()) {
                    if (onDialogClick != null) {
                        onDialogClick.onCall(phone);
                    } else {
                        ActivityUtils.startActivity(IntentUtils.getDialIntent(phone));
                    }
                }
                // Only dialogs with a type (from the constructor or setType) report which kind of
                // number was called.
                if (mType != DEFAULT_TYPE) {
                    BuriedPointInfo buriedPointInfo = new BuriedPointInfo();
                    buriedPointInfo.setBuriedPointType(mType);
                    buriedPointInfo.addToExtraList("mobile", phone);
                    OMBuriedPointJob.uploadOMBuriedPointInfo(buriedPointInfo);
                }
                if (mOmCallLog != null) {
                    // Uses the same label as the onCall doc in OnDialogClick; the cancel branch
                    // uses the onCancel label.
                    mOmCallLog.setEventType("拨打");
                }
                // Tracked on every tap of the call button with a number, including the
                // custom-service acknowledge.
                UMFuncTracker.getInstance().onCall(localPhone, phone);
            } else {
                ToastUtils.showShort(com.solviza.argc.R.string.illegal_phone);
            }
        } else if (R.id.tv_cancel == view.getId()) {
            if (onDialogClick != null) {
                onDialogClick.onCancel();
            }
            if (mOmCallLog != null) {
                mOmCallLog.setEventType("取消");
            }
        }
        // Runs after either button; the log is saved only when OMCallLog.isLicit accepts it.
        if (mOmCallLog != null && mOmCallLog.isLicit()) {
            OMBuriedPointJob.saveCallLog(mOmCallLog);
        }
        // Every click routed here closes the dialog, whichever view it came from.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title and phone set before this point are pushed into the binding here; later calls to
        // setTitle and setPhone write to the binding directly.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solviza.argc.R.layout.dialog_call, null, false);
        setContentView(mBinding.getRoot());
        mBinding.setOnClick(this::onClick);
        // Custom-service mode replaces the title with a fixed string, clears the bound phone and
        // relabels the call button as OK.
        if (isCustomServiceType()) {
            mBinding.setTitle(getContext().getString(com.solviza.argc.R.string.text_custom_service_vx));
            mBinding.setPhone(null);
            mBinding.tvCall.setText(com.solviza.argc.R.string.button_ok);
        } else {
            mBinding.setTitle(title);
            mBinding.setPhone(phone);
            mBinding.tvCall.setText(com.solviza.argc.R.string.text_call);
        }

        // Sizes are applied to the window, and the transparent background lets only the layout's
        // own drawing show.
        Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setAttributes(params);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * True for type 1 or when the phone equals the customer-service constant, so either condition
     * alone switches to acknowledge-only mode.
     */
    public boolean isCustomServiceType() {
        return mType == TYPE_CUSTOM_SERVICE
                || Constants.PHONE_NUMBER_CUSTOMER_SERVICE.equals(phone);
    }

    /**
     * Writes the same field as setOnDialogClick and only narrows the accepted listener type.
     */
    public void setOnDialogCallClick(OnDialogCallClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    /**
     * Unlike the constructor, this does no range check: any value other than -1 turns on the
     * upload in onClick.
     */
    public void setType(int type) {
        mType = type;
    }

    public void setEventSource(CallLogEventSourceEnum e) {
        if (mOmCallLog != null) {
            mOmCallLog.setEventSource(e);
        }
    }

    /**
     * Keeps the field, the call log and, once onCreate has run, the binding in step. The button
     * label chosen in onCreate is not recomputed, but isCustomServiceType is checked again on each
     * click.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        if (mOmCallLog != null) {
            mOmCallLog.setCallMobile(phone);
        }
        if (mBinding != null)
            mBinding.setPhone(phone);
    }

    public void setTitle(String title) {
        this.title = title;
        if (mBinding != null) {
            mBinding.setTitle(title);
        }
    }

    public interface OnDialogClick {
        /**
         * 拨打
         */
        void onCall(String phone);

        /**
         * 取消
         */
        void onCancel();

    }

    public interface OnDialogCallClick extends OnDialogClick {

        /**
         * 取消
         */
        @Override
        void onCancel();

    }
}
