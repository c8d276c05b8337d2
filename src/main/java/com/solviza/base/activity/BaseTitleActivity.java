/*
 * Wraps each screen in a shared layout with a title bar, back and forward controls, a loading view
 * and a no-data view, and redirects setContentView into that layout's content frame. onCreate runs
 * BaseActivity's setup, installs the shared layout, then calls setView and setData, so subclasses
 * place and fill their content once the frame exists. The show and hide helpers act on views found
 * in that layout. setTitle and setTitleColor drive the custom title text instead of the window
 * title.
 */
package com.solviza.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.base.R;
import com.solviza.base.manager.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标题栏公用类
 */
public abstract class BaseTitleActivity extends BaseActivity {

    private RelativeLayout mLayoutTitleBar;
    private LinearLayout   mBackwardbButton;
    public  Button         mForwardButton;
    /**
     * Back icon inside the back container, exposed so subclasses can restyle it.
     */
    protected ImageView    ivBackward;
    /**
     * Optional text beside the back icon, revealed by showBackView.
     */
    private TextView       tv_left;
    private TextView       mTitleTextView;
    private LinearLayout   view_no_data;
    private FrameLayout    mContentLayout;
    private TextView       tv_no_data;
    private RelativeLayout view_loading;

    protected void changeTitleBarBackground(@DrawableRes int resId) {
        // Ignored until setupViews has found the title bar.
        if (mLayoutTitleBar != null) {
            mLayoutTitleBar.setBackgroundResource(resId);
        }
    }
    protected void hideTitleBar() {
        if (mLayoutTitleBar != null) {
            mLayoutTitleBar.setVisibility(View.GONE);
        }

    }

    /**
     * Hook called after every setContentView, once the new content is in the frame.
     */
    protected void addAnnotation() {

    }

    /**
     * Default back action; subclasses override it to intercept the back control.
     */
    protected void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setView, because the content frame has to exist before a subclass calls
        // setContentView.
        setupViews();
        setView();
        setData();

    }

    @Override
    protected void onDestroy() {
        // Reports this class's own onDestroy join point; super.onDestroy then reports
        // BaseActivity's as well, so PermissionAspect receives both.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyJoinPoint, this, this));
        super.onDestroy();
    }

    protected void onForward(View v) {

    }

    protected void setData() {

    }

    /**
     * Called once from onCreate after the shared layout is installed; subclasses set their content
     * here.
     */
    protected abstract void setView();

    private void setupViews() {

        // Calls the inherited setContentView directly, because the override below needs
        // mContentLayout, which is only found after this layout is set.
        super.setContentView(R.layout.act_base_title);
        mLayoutTitleBar = findViewById(R.id.layout_titlebar);
        mTitleTextView = findViewById(R.id.tv_title);
        mContentLayout = findViewById(R.id.layout_content);
        ivBackward = findViewById(R.id.iv_backward);
        mBackwardbButton = findViewById(R.id.ll_backward);
        mForwardButton = findViewById(R.id.bt_forward);
        view_loading = findViewById(R.id.view_loading);
        view_no_data = findViewById(R.id.view_no_data);
        tv_no_data=findViewById(R.id.tv_no_data);
        tv_left=findViewById(R.id.tv_left);

        // Both listeners go through overridable methods, so subclasses can change behaviour
        // without touching the views.
        mBackwardbButton.setOnClickListener(this::onBackClick);
        mForwardButton.setOnClickListener(this::onForward);
    }

    @Override
    public void setContentView(int resId) {
        // Each call replaces whatever content the frame held, then runs addAnnotation and notifies
        // onContentChanged.
        mContentLayout.removeAllViews();
        View.inflate(this, resId, mContentLayout);
        addAnnotation();
        onContentChanged();
    }

    @Override
    public void setContentView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
        addAnnotation();
        onContentChanged();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, params);
        addAnnotation();
        onContentChanged();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only valid after onCreate, because mTitleTextView is found in setupViews.
        mTitleTextView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleTextView.setText(titleId);
    }

    protected void showBackView(final boolean isShow, int text) {
        // The int overloads resolve the string through context, which BaseActivity sets in
        // onCreate.
        showBackView(isShow, context.getString(text));
    }

    protected void showBackView(final boolean isShow, String text) {
        if (mBackwardbButton != null) {
            if (isShow) {
                mBackwardbButton.setVisibility(View.VISIBLE);
                // Empty or null text leaves the side label as it was, so a label once shown stays
                // visible with its last text.
                if (!TextUtils.isEmpty(text)) {
                    tv_left.setVisibility(View.VISIBLE);
                    tv_left.setText(text);
                }
            } else {
                // INVISIBLE keeps the space the back control takes up in the title bar.
                mBackwardbButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void showBackView(boolean isShow) {
        showBackView(isShow, null);
    }

    protected void showBackImage(final boolean isShow, @DrawableRes int resId) {

        if (mBackwardbButton != null) {
            if (isShow) {
                // Showing changes only the icon; if the container was hidden earlier, it stays
                // hidden.
                ivBackward.setVisibility(View.VISIBLE);
                ivBackward.setImageResource(resId);
            } else {
                mBackwardbButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected void showForwardView(final boolean isShow, int text) {
        showForwardView(isShow, context.getString(text));
    }

    protected void showForwardView(final boolean isShow, String text) {
        if (mForwardButton != null) {
            if (isShow) {
                mForwardButton.setVisibility(View.VISIBLE);
                // Text is updated whether the button is shown or hidden, unless the text is empty.
                if (!TextUtils.isEmpty(text)) {
                    mForwardButton.setText(text);
                }
            } else {
                mForwardButton.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    mForwardButton.setText(text);
                }
            }
        }
    }

    public void showLoadingFull(boolean isShow) {

        // Separate from BaseActivity's mLoadingDialog; it is built on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(this);
        }
        if (isShow) {
            loadingDialog.show();
        } else {
            // Hiding uses cancel rather than dismiss, which also fires any cancel listener the
            // dialog has.
            loadingDialog.cancel();
        }
    }

    private Dialog loadingDialog;

    protected void showForwardView(final boolean isShow) {
        showForwardView(isShow, null);
    }

    protected void showNoData(final boolean isShow) {
        // Passing empty text keeps the current message in tv_no_data.
        showNoData(isShow, "");
    }

    protected void showNoData(final boolean isShow, String text) {
        if (view_no_data != null) {
            view_no_data.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(text)) {
                tv_no_data.setText(text);
            }

        }
    }

    protected void showTitleBar() {
        if (mLayoutTitleBar != null) {
            mLayoutTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleColor(int textColor) {
        mTitleTextView.setTextColor(textColor);
    }

    /**
     * Built once in the static initializer to report onDestroy to PermissionAspect.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseTitleActivity.java", BaseTitleActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.base.activity.BaseTitleActivity", "", "", "", "void"), 278);
    }
}
