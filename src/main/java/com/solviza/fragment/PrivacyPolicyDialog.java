/*
 * Shows a modal privacy-policy dialog and reports the user's choice to a listener as an integer
 * code. The two bracketed titles in the text are clickable links that open in-app web pages.
 * onCreate reads isUpdateVersion once to pick the wording, so setUpdateVersion must be called
 * before the first show. onCreate builds the clickable text and wires the buttons, and onStart
 * widens the window each time it starts. When registered as a lifecycle observer, the dialog also
 * dismisses itself when its owner is destroyed.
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
import com.solviza.argc.databinding.DialogFragmentPrivacyPolicyBinding;
import com.solviza.argc.video.activity.CommonWebActivity;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;
import com.solviza.util.NolineClickSpan;

public class PrivacyPolicyDialog extends Dialog implements LifecycleObserver {
    public static final String TAG = "PrivacyPolicyDialog";
    /**
     * Codes passed to OnDialogClickListener.onDialogClick: the confirm button sends CODE_CONFIRM,
     * the quit button CODE_QUIT and the back key CODE_BACK.
     */
    public static final int CODE_PRIVACY_POLICY = 0;
    public static final int CODE_CONFIRM = 1;
    public static final int CODE_BACK = 2;
    public static final int CODE_QUIT = 3;

    private DialogFragmentPrivacyPolicyBinding mBinding;

    /**
     * Selects the update wording instead of the standard text; it is also pushed into the layout
     * binding in onCreate.
     */
    private boolean isUpdateVersion;

    private OnDialogClickListener mListener;

    public interface OnDialogClickListener {
        void onDialogClick(int code);
    }

    /**
     * Picks the text resource, then wraps each quoted title in a no-underline click span that
     * opens the matching web page.
     */
    private void buildContent() {
        String contentStr = isUpdateVersion
                ? StringUtils.getString(R.string.privacy_policy_dialog_update_content)
                : StringUtils.getString(R.string.privacy_policy_dialog_content);

        SpannableString sp = new SpannableString(contentStr);

        NolineClickSpan userAgreementSpan = new NolineClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toUserAgreement();
            }
        };

        NolineClickSpan privacyPolicySpan = new NolineClickSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toPrivacyPolicy();
            }
        };

        // The string must contain this exact title; otherwise indexOf returns -1 and setSpan
        // rejects the negative start. The 11 is the title's character count with both brackets, so
        // the span covers the whole title.
        int startIndex = contentStr.indexOf("《MAP智农用户协议》");
        int endIndex = startIndex + 11;
        sp.setSpan(userAgreementSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        startIndex = contentStr.indexOf("《MAP智农隐私政策》");
        endIndex = startIndex + 11;
        sp.setSpan(privacyPolicySpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.content.setText(sp);
    }

    /**
     * Consumes only the back key's down event and notifies the listener with CODE_BACK. It does
     * not dismiss the dialog, so the listener decides what back does. Other keys return false and
     * keep their default handling.
     */
    private boolean onKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
            if (mListener != null) {
                mListener.onDialogClick(CODE_BACK);
            }
            return true;
        }
        return false;
    }

    /**
     * Passes a WebPageBuilder holding the title and the config host plus the page path to
     * CommonWebActivity under the "webConfig" key, started from the dialog's context.
     */
    private void toPrivacyPolicy() {
        WebPageBuilder webPageBuilder = new WebPageBuilder()
                .setTitle("隐私政策").setTitleIsBold(true)
                .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/privacyPolicy.html");
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", webPageBuilder);
        Intent webViewActivity = new Intent(getContext(), CommonWebActivity.class);
        webViewActivity.putExtras(bundle);
        getContext().startActivity(webViewActivity);
    }

    private void toUserAgreement() {
        WebPageBuilder webPageBuilder = new WebPageBuilder()
                .setTitle("用户协议").setTitleIsBold(true)
                .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + "h5/userAgreement.html");
        Bundle bundle = new Bundle();
        bundle.putParcelable("webConfig", webPageBuilder);
        Intent webViewActivity = new Intent(getContext(), CommonWebActivity.class);
        webViewActivity.putExtras(bundle);
        getContext().startActivity(webViewActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_fragment_privacy_policy, null, false);
        setContentView(mBinding.getRoot());
        // Taps outside are ignored, so the dialog only closes through the buttons, the listener,
        // or dismiss.
        setCanceledOnTouchOutside(false);
        // Back-key handling goes through onKeyDown above instead of the default cancel.
        setOnKeyListener(this::onKeyDown);

        mBinding.setIsUpdateVersion(isUpdateVersion);
        buildContent();
        // Without LinkMovementMethod the text view would not route taps to the click spans built
        // in buildContent.
        mBinding.content.setMovementMethod(LinkMovementMethod.getInstance());

        // The listener runs before dismiss, so it still sees the dialog showing; the quit button
        // below follows the same order.
        mBinding.confirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDialogClick(CODE_CONFIRM);
            }
            dismiss();
        });

        mBinding.quit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDialogClick(CODE_QUIT);
            }
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start: the window fills the screen width and is centred, and 15dp of
        // decor padding on each side gives margins. For example, a 360dp-wide screen leaves 330dp
        // for content.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;

            View decorView = window.getDecorView();
            decorView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);

            getWindow().setAttributes(layoutParams);
        }
    }

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.PrivacyProlicyDialogTheme);
    }

    /**
     * Dismissing when the observed owner is destroyed keeps the dialog window from outliving its
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    /**
     * A null listener is allowed; every notify site checks for null.
     */
    public void setListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * Returns this for chaining; call it before show, because onCreate reads the flag only once.
     */
    public PrivacyPolicyDialog setUpdateVersion(boolean updateVersion) {
        isUpdateVersion = updateVersion;
        return this;
    }
}
