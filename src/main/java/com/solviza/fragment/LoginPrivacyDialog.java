/*
 * A full-width modal dialog that asks the user to accept the user agreement and privacy policy.
 * Two clickable spans in the body text open those pages in CommonWebActivity. The confirm, quit
 * and back actions report result codes to OnDialogClickListener. When id equals
 * R.id.wxlogin_entry, confirm calls wxLogin instead of the listener. Callers set the listener and
 * the optional action id before show(). As a LifecycleObserver, the dialog dismisses itself on
 * ON_DESTROY once it is added to an owner's lifecycle.
 */
package com.solviza.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.DialogLoginPrivacyPolicyBinding;
import com.solviza.argc.video.activity.CommonWebActivity;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;
import com.solviza.util.NolineClickSpan;

public class LoginPrivacyDialog extends Dialog implements LifecycleObserver {

    public static final String TAG = "PrivacyPolicyDialog";

    private DialogLoginPrivacyPolicyBinding mBinding;

    private OnDialogClickListener mListener;


    public LoginPrivacyDialog(@NonNull Context context) {
        // Uses the dialog theme style from resources; size and padding are set in onStart.
        super(context, R.style.PrivacyProlicyDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the root layout params are replaced by the window
        // attributes set in onStart.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_login_privacy_policy, null, false);
        setContentView(mBinding.getRoot());

        // Touching outside does not close the dialog; together with the key listener, the user
        // must pick an action.
        setCanceledOnTouchOutside(false);

        setOnKeyListener(this::onKeyDown);
        buildContent();

        //使文字中的链接可点击
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());
        // Confirm checks the action id. The wxlogin_entry case only resets id through wxLogin, and
        // every other id reports CODE_AGREE. Both paths dismiss.
        mBinding.confirm.setOnClickListener(v -> {
            if (id == R.id.wxlogin_entry) {
                wxLogin();
            } else {
                if (mListener != null) mListener.onDialogClick(CODE_AGREE);
            }
            dismiss();
        });
        // Quit reports CODE_DISAGREE when a listener is set, then dismisses.
        mBinding.quit.setOnClickListener(v -> {
            if (mListener != null) mListener.onDialogClick(CODE_DISAGREE);
            dismiss();
        });

    }

    /**
     * Consumes the back key on ACTION_DOWN and reports 2 (CODE_BACK) without dismissing. Any other
     * key or action returns false and gets default handling.
     */
    private boolean onKeyDown(DialogInterface dialog, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (mListener != null) mListener.onDialogClick(2);
            return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Window attributes are set in onStart, after the window exists. The width matches the
        // parent, and the 15 dp decor padding keeps the dialog inset from both sides.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.getDecorView().setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            getWindow().setAttributes(params);
        }
    }

    private void buildContent() {
        // The span ranges come from indexOf, so the string resource must contain both bracketed
        // titles exactly. Otherwise indexOf returns -1 and setSpan rejects the range.
        String string = StringUtils.getString(R.string.login_privacy_policy_dialog_content);
        SpannableString spannableString = new SpannableString(string);

        NolineClickSpan spanUserAgreement = new NolineClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toUserAgreement();
            }
        };
        NolineClickSpan spanPrivacyPolicy = new NolineClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toPrivacyPolicy();
            }
        };

        //设置起始位置和结束位置
        spannableString.setSpan(spanUserAgreement, string.indexOf("《MAP智农用户协议》"), string.indexOf("《MAP智农用户协议》") + "《MAP智农用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_EXCLUSIVE covers exactly the title characters. The LinkMovementMethod set
        // earlier is what makes these spans receive clicks.
        spannableString.setSpan(spanPrivacyPolicy, string.indexOf("《MAP智农隐私政策》"), string.indexOf("《MAP智农隐私政策》") + "《MAP智农隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.content.setText(spannableString);
    }

    public void setListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * Codes passed to OnDialogClickListener: 1 from confirm, 2 from the back key, 3 from quit.
     */
    public static final int CODE_AGREE = 1;
    public static final int CODE_BACK = 2;
    public static final int CODE_DISAGREE = 3;

    public interface OnDialogClickListener {
        void onDialogClick(int code);
    }

    /**
     * Runs only if the caller added this dialog as an observer to some lifecycle; it closes the
     * dialog when that owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }


    private void toPrivacyPolicy() {
        // The page URL is zfHost plus a relative path with no separator, so zfHost must end with a
        // slash. Both pages open through a WebPageBuilder parcelable under "webConfig".
        WebPageBuilder webConfig = new WebPageBuilder()
                .setTitle("隐私政策")
                .setTitleIsBold(true)
                .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/privacyPolicy.html");
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", webConfig);
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private void toUserAgreement() {
        WebPageBuilder webConfig = new WebPageBuilder()
                .setTitle("用户协议")
                .setTitleIsBold(true)
                .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/userAgreement.html");
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", webConfig);
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Action id compared with R.id.wxlogin_entry when confirm is pressed; it defaults to 0.
     */
    public int id;


    public void wxLogin() {
        // Only resets id to 0; on this path the listener is not called.
        id = 0;
    }

    /**
     * Fluent setter that returns this, so it can be chained between construction and show().
     */
    public LoginPrivacyDialog setupActionId(int id) {
        this.id = id;
        return this;
    }


}
