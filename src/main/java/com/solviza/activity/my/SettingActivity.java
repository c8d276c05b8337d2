/*
 * Drives the settings screen: onCreate fills the fixed texts, shows or hides rows by debug mode,
 * stored user and token, then observes the view model's personalisation result. Tapping the switch
 * keeps the requested 1 or 0 in mRequestedIndividuation and sends it. The observer writes that
 * value into the stored user only on success, and in every finished case redraws the switch from
 * the stored user. Other rows open screens, open web pages under the configured host or start
 * logout. Two static helpers, usable from any live activity, show dialogs that check and persist
 * debug addresses in shared preferences under the two public keys.
 */
package com.solviza.activity.my;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.activity.FeedBackActivity;
import com.solviza.activity.SupportFastLoginActivity;
import com.solviza.activity.permission.SystemPermissionActivity;
import com.solviza.activity.show.SettingCenterActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActSettingBinding;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.AppBuildInfo;
import com.solviza.manager.UserManager;
import com.solviza.base.manager.SPUtil;
import com.solviza.sdk.LoginoutSdk;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings: account and security, account cancellation, personalised recommendation on/off,
 * privacy policy and user agreement, system permissions, feedback, about us, version, log out. In
 * debug builds it also opens the configuration center. The two static dialogs let a debug build
 * point the app at another server ({@link #setDebugEnvServer}) or order web host
 * ({@link #setDebugServer}).
 */
public class SettingActivity extends SupportFastLoginActivity implements View.OnClickListener {

    /** SP key of the debug server address; BaseConfig uses it in debug builds when it ends with "/m/". */
    public static final String KEY_DEBUG_ADDR = "DEBUG_ADDR";
    /** SP key of the order web host chosen in the configuration center. */
    public static final String KEY_CUSTOM_ORDER_WEB_HOST = "CUSTOM_ORDER_WEB_HOST";

    private ActSettingBinding mBinding;
    /** The status last sent to the server: 1 on, 0 off. */
    private int mRequestedIndividuation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_setting);
        mBinding.setOnClickListener(this);
        // The prefix is added to the build's version name, so "1.2.3" is shown as "V1.2.3".
        String version = "V" + AppBuildInfo.getCurrentVersionName(this);
        mBinding.tvVersionInfo.setText(version);
        mBinding.tvVersionItem.setText("当前版本");
        // The configuration-center row only appears in debug builds; onClick checks Debug.debug()
        // again before opening it.
        mBinding.testingAction.setVisibility(Debug.debug() ? View.VISIBLE : View.GONE);
        mBinding.icpLayout.setVisibility(View.GONE);
        mBinding.icpVersionInfo.setVisibility(View.GONE);
        mBinding.tvIndi.setText("个性化推荐");
        mBinding.tvIndiDescription.setText("开启后，将根据您的偏好为您推荐内容");
        User user = UserManager.getInstance().getUser(this);
        // The personalisation row needs a stored user, because the switch reads and writes that
        // user.
        mBinding.clIndividuation.setVisibility(user == null ? View.GONE : View.VISIBLE);
        // Logout is offered only when the token check passes, independent of whether a user object
        // is stored.
        mBinding.settingsLoginOut.setVisibility(UserManager.getInstance().checkToken(this) ? View.VISIBLE : View.GONE);
        // Initial switch state comes from the stored user; with no user it is drawn off.
        showIndividuation(user != null && user.isOpenStatus());
        mViewModel.getIndividuateResult().observe(this, resource -> {
            // Null and LOADING results are skipped, so the switch only changes once a request has
            // finished.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            // The user is read again here rather than reusing the one from onCreate, so the saved
            // copy is the latest stored one.
            User current = UserManager.getInstance().getUser(this);
            if (resource.status == Status.SUCCESS) {
                if (current != null) {
                    // Only a successful request changes the stored value; after an error the
                    // redraw below shows the unchanged stored state.
                    current.setIndividualization(mRequestedIndividuation);
                    UserManager.getInstance().saveUser(this, current);
                }
            } else {
                ToastUtils.showShort(resource.message);
            }
            showIndividuation(current != null && current.isOpenStatus());
        });
    }

    /**
     * Selected state and image are set together so the switch's state and its icon always agree.
     */
    private void showIndividuation(boolean open) {
        mBinding.ivSlideButton.setSelected(open);
        mBinding.ivSlideButton.setImageResource(open ? R.drawable.control_switch_open : R.drawable.control_switch_off);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding's fields; a view with no match does
        // nothing.
        if (v == mBinding.settingsBack) {
            finish();
        } else if (v == mBinding.settingsModifyPsd) {
            ActivityUtils.startActivity(this, AccountSecurityActivity.class);
        } else if (v == mBinding.tvUnregisterAccount) {
            ActivityUtils.startActivity(this, LogoutStep1Activity.class);
        } else if (v == mBinding.ivSlideButton) {
            User user = UserManager.getInstance().getUser(this);
            // With no stored user the tap is ignored and no request is sent.
            if (user != null) {
                // 1 turns personalised recommendation on, 0 off.
                mRequestedIndividuation = user.isOpenStatus() ? 0 : 1;
                // The observer later writes this field into the user, so the value must be set
                // before the request is made.
                mViewModel.setIndividuation(mRequestedIndividuation);
            }
        } else if (v == mBinding.tvPrivacyPolicy) {
            openWeb("隐私政策", "h5/privacyPolicy.html");
        } else if (v == mBinding.tvUserAgreement) {
            openWeb("用户协议", "h5/userAgreement.html");
        } else if (v == mBinding.tvSysPermission) {
            ActivityUtils.startActivity(this, SystemPermissionActivity.class);
        } else if (v == mBinding.settingsOpinionFeedback) {
            ActivityUtils.startActivity(this, FeedBackActivity.class);
        } else if (v == mBinding.settingsAboutUs) {
            ActivityUtils.startActivity(this, AboutUsActivity.class);
        } else if (v == mBinding.testingAction) {
            // Checked again so the configuration center cannot open outside debug builds even if
            // the row is clicked.
            if (Debug.debug()) {
                ActivityUtils.startActivity(this, SettingCenterActivity.class);
            }
        } else if (v == mBinding.settingsLoginOut) {
            LoginoutSdk.startLoginOut();
        }
    }

    /**
     * Opens a bold-titled web page with the shared JS object; the path is appended to zfHost with
     * no separator, so zfHost must end with its own slash.
     */
    private void openWeb(String title, String path) {
        new WebPageBuilderCompat()
                .setTitle(title)
                .setTitleIsBold(true)
                .setFitSystemWindow(true)
                .setJsObject(new CommArgcWebJsObject())
                .setUrl(AppConfigHolder.getInstance().getConfig().zfHost + path)
                .buildPage();
    }

    /**
     * Asks for the debug server address (http(s)://…/m/) that replaces the configured host in debug
     * builds; "恢复默认" removes it. The listener runs when the dialog closes.
     */
    public static void setDebugEnvServer(Activity activity, @Nullable DialogInterface.OnDismissListener listener) {
        // Nothing is shown for a finishing or destroyed activity.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("http://host:port/m/");
        // The field is prefilled with the current debug address so it can be edited.
        input.setText(UserManager.getInstance().getDebugAddr());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("调试服务器地址")
                .setView(wrap(activity, input))
                .setNegativeButton("取消", null)
                .setNeutralButton("恢复默认", (d, which) -> {
                    // An empty value clears the override; like the other builder buttons, this one
                    // also closes the dialog.
                    SPUtil.setParam(Utils.getApp(), KEY_DEBUG_ADDR, "");
                    ToastUtils.showShort("已恢复默认地址");
                })
                .setPositiveButton("确定", null)
                .create();
        // The positive button gets no listener in the builder and is replaced once the dialog is
        // shown, since the button exists only then; this listener does not dismiss, so the dialog
        // stays open on invalid input.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String address = input.getText().toString().trim();
            // The format rule lives in UserManager.isValidDebugAddr; the toast describes it as
            // http(s):// at the start and /m/ at the end.
            if (!UserManager.getInstance().isValidDebugAddr(address)) {
                ToastUtils.showShort("地址须以 http:// 或 https:// 开头，以 /m/ 结尾");
                return;
            }
            SPUtil.setParam(Utils.getApp(), KEY_DEBUG_ADDR, address);
            // The new address is only saved here, and the toast says it applies after a restart.
            ToastUtils.showShort("已切换，重启应用后生效");
            dialog.dismiss();
        }));
        // The caller's listener runs however the dialog closes: cancel, restore, confirm or back.
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    /**
     * Lets a debug build pick the order web host: one of the configuration center's presets or a
     * host typed in. "恢复默认" goes back to the order component's configured host. The listener
     * runs when the dialog closes.
     */
    public static void setDebugServer(Activity activity, @Nullable DialogInterface.OnDismissListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // Presets are the first element of each SettingCenterActivity.order pair, with empty hosts
        // skipped.
        List<String> presets = new ArrayList<>();
        for (int i = 0; i < SettingCenterActivity.order.length; i++) {
            String host = SettingCenterActivity.order[i].first;
            if (!TextUtils.isEmpty(host)) {
                presets.add(host);
            }
        }
        String current = (String) SPUtil.getParam(Utils.getApp(), KEY_CUSTOM_ORDER_WEB_HOST, "");
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("自定义地址");
        input.setText(current);
        String[] items = presets.toArray(new String[0]);
        // indexOf gives -1 when the saved host is empty or not a preset, and then no item is
        // checked.
        int checked = presets.indexOf(current);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("订单服务地址")
                .setSingleChoiceItems(items, checked, (d, which) -> input.setText(items[which]))
                .setView(wrap(activity, input))
                .setNegativeButton("取消", null)
                .setNeutralButton("恢复默认", (d, which) -> SPUtil.setParam(Utils.getApp(), KEY_CUSTOM_ORDER_WEB_HOST, ""))
                .setPositiveButton("确定", null)
                .create();
        // Same delayed-listener pattern as setDebugEnvServer, so a rejected host keeps the dialog
        // open.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String host = input.getText().toString().trim();
            if (!(host.startsWith("http://") || host.startsWith("https://"))) {
                ToastUtils.showShort("地址须以 http:// 或 https:// 开头");
                return;
            }
            SPUtil.setParam(Utils.getApp(), KEY_CUSTOM_ORDER_WEB_HOST, host.endsWith("/") ? host : host + "/");
            dialog.dismiss();
        }));
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    /**
     * Wraps the input in a LinearLayout with 20dp side and 8dp top padding so it does not touch
     * the dialog's edges; the field fills the width.
     */
    private static View wrap(Activity activity, EditText input) {
        LinearLayout box = new LinearLayout(activity);
        int padding = SizeUtils.dp2px(20);
        box.setPadding(padding, SizeUtils.dp2px(8), padding, 0);
        box.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
