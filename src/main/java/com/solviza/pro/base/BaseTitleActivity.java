/*
 * Abstract activity base that wraps each screen in a shared layout holding a CommonTitleBar, a
 * content frame, a full-screen loading view, an empty-data view and an add button. onCreate
 * installs that layout, sets up the status bar, binds the views, runs the subclass hooks setView
 * and setData, and then applies ImmersionBar styling. All three setContentView overloads and both
 * fragment setters put content inside the frame instead of replacing the window, so subclass
 * layouts sit under the title bar. Most title-bar helpers forward to the title bar. The loading
 * dialog is created on first use and dismissed on destroy.
 */
package com.solviza.pro.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.DialogFactory;
import com.solviza.pro.titlebar.CommonTitleBar;
import com.solviza.pro.utils.NoFastClickUtils;

public abstract class BaseTitleActivity extends BaseActivity {
  /**
   * Frame that receives subclass content. It stays null until setupViews runs, so a setContentView
   * or fragment call made before then throws.
   */
  private FrameLayout mContentLayout;
  protected CommonTitleBar TitleBar;
  private RelativeLayout view_loading;
  private LinearLayout view_no_data;
  private TextView tv_no_data;
  /**
   * Created on the first showLoadingDialog call and reused after that, so only the message given
   * at creation is applied.
   */
  protected Dialog loadingDialog;
  private Button addBtn;
  /**
   * Only setContentFragment records this field; addContentFragment leaves it unchanged.
   */
  private Fragment orginFragment;

  /**
   * Must run after the base layout is set, because each lookup here targets a view inside that
   * layout. The handlers send title-bar and add-button taps to the overridable methods below.
   */
  private void setupViews() {
    TitleBar = findViewById(com.solviza.argc.R.id.titlebar);

    mContentLayout = findViewById(farwolf.com.amap.R.id.layout_content);
    view_loading = findViewById(farwolf.com.amap.R.id.view_loading);
    view_no_data = findViewById(farwolf.com.amap.R.id.view_no_data);
    tv_no_data = findViewById(farwolf.com.amap.R.id.tv_no_data);
    addBtn = findViewById(farwolf.com.amap.R.id.btn_add);

    TitleBar.setOnBackClick(v -> BaseTitleActivity.this.onBackClick(TitleBar.getBackView()));
    TitleBar.setOnRightButtonClick(this::onRightButtonClick);
    TitleBar.setOnRightImageClick(this::onRightImageClick);
    TitleBar.setOnBackClick(this::onBackClick);
    addBtn.setOnClickListener(this::onAddBtnClick);
  }

  public void addContentFragment(Fragment fragment) {
    // Removing the inflated views first keeps an earlier setContentView layout from staying on
    // screen beside the fragment.
    mContentLayout.removeAllViews();
    addFragment(farwolf.com.amap.R.id.layout_content, fragment);
    onContentChanged();
  }

  public void applyTheme() {

    // A subclass skips ImmersionBar styling by overriding acceptImmersionBarApi to return false.
    if (!acceptImmersionBarApi()) {
      return;
    }

    ImmersionBar.with(this)
        // 深色字体
        .statusBarDarkFont(true)
        // 透明
        .transparentStatusBar()
        .init();
  }

  protected void hideLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  protected void hideTitleBar() {
    if (TitleBar != null) {
      TitleBar.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initStatusBar() {
    Window window = getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. Older versions fall back to the
    // translucent status flag instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.setStatusBarColor(Color.TRANSPARENT);
    } else {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls the framework version on purpose. The overridden setContentView would inflate into
    // mContentLayout, which is still null at this point.
    super.setContentView(getLayoutId());
    // Order matters here. transBar replaces the decor flags set here with only layout-fullscreen
    // and layout-stable, and applyTheme runs last so its ImmersionBar settings come after both.
    initStatusBar();
    transBar();
    setupViews();
    // setView and setData run only after the views are bound, so they can use the title bar and
    // the content frame.
    setView();
    setData();
    applyTheme();
  }

  @Override
  protected void onDestroy() {

    // The title bar is cleaned up and the loading dialog dismissed before super.onDestroy, so the
    // dialog is not left attached to the closing window.
    if (TitleBar != null) {
      TitleBar.onDestory();
    }
    hideLoadingDialog();
    super.onDestroy();
  }

  public void setContentFragment(Fragment orginFragment) {
    mContentLayout.removeAllViews();
    // Stored so that getOrginFragment can hand it back later.
    this.orginFragment = orginFragment;
    replaceFragment(farwolf.com.amap.R.id.layout_content, orginFragment);
    onContentChanged();
  }

  /**
   * 动态加载布局，并执行注解绑定
   */
  @Override
  public void setContentView(int layoutResID) {
    mContentLayout.removeAllViews();
    // Inflates into the content frame as the parent, so the title bar and overlay views stay in
    // place. addAnnotation then lets subclasses bind the new views.
    View.inflate(this, layoutResID, mContentLayout);
    addAnnotation();
    onContentChanged();
  }

  @Override
  public void setTitle(CharSequence title) {
    // Receives a CharSequence that is not a String and sets the activity title. A String argument
    // picks setTitle(String) instead and goes to the title bar; for example, setTitle("Farm") is
    // routed to TitleBar.
    super.setTitle(title);
  }

  protected void setTitleBarBackground(int color) {
    if (TitleBar != null) {
      TitleBar.setTitleBarBackground(color);
    }
  }

  protected void showAddBtn(boolean flag, String add, @DrawableRes int background) {
    // Text and background are applied even when flag hides the button.
    addBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
    addBtn.setText(add);
    addBtn.setBackgroundResource(background);
  }

  protected void showBackView(boolean falg) {
    showBackView(falg, null);
  }

  protected void showLoadingDialog() {
    if (loadingDialog == null) {
      // A null message is passed here. Because the dialog is then reused, a later
      // showLoadingDialog(String) call does not change its text.
      loadingDialog = DialogFactory.createLoadingDialog(this, null);
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  public void showLoadingFull(boolean show) {
    if (view_loading != null) {
      view_loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  protected void showNoData(boolean flag) {
    // An empty text keeps whatever message tv_no_data already shows.
    showNoData(flag, "");
  }

  protected void showRightButton(boolean flag, int rightText) {
    // Resolves the string resource through the context field and forwards it to the String
    // overload.
    showRightButton(flag, context.getString(rightText));
  }

  protected void showTitleBar() {
    if (TitleBar != null) {
      TitleBar.setVisibility(View.VISIBLE);
    }
  }

  protected void transBar() {
    Window window = getWindow();
    //设置透明状态栏
    View decorView = window.getDecorView();
    // setSystemUiVisibility replaces the existing flags, so this drops the light-status-bar flag
    // that initStatusBar set.
    int option =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    decorView.setSystemUiVisibility(option);
    window.setStatusBarColor(Color.TRANSPARENT);
    //调整内容layout
    ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
    // Child 0 of the content container is the root of the inflated layout, so a layout must
    // already be set. Turning off fitsSystemWindows lets that root extend under the transparent
    // status bar.
    View mChildView = mContentView.getChildAt(0);
    mChildView.setFitsSystemWindows(false);
  }

  @Override
  public void setTitle(int title) {
    TitleBar.setTitle(title);
  }

  protected void showBackView(boolean flag, int drawableRes) {
    // The id is looked up as a string resource, and its text is passed to showBackView(boolean,
    // String).
    showBackView(flag, context.getString(drawableRes));
  }

  protected void showNoData(boolean flag, String showText) {
    if (view_no_data != null) {
      view_no_data.setVisibility(flag ? View.VISIBLE : View.GONE);
      // A null or empty text keeps the previous message. The text view is touched only when the
      // container view exists.
      if (!TextUtils.isEmpty(showText)) {
        tv_no_data.setText(showText);
      }
    }
  }

  protected void showRightButton(boolean flag, String rightText) {
    TitleBar.showRightButton(flag, rightText);
  }

  @Override
  public void setContentView(View view) {
    mContentLayout.removeAllViews();
    mContentLayout.addView(view);
    addAnnotation();
    onContentChanged();
  }

  public boolean acceptImmersionBarApi() {
    return true;
  }

  /**
   * Hook called after each setContentView overload, once the new views are inside the content
   * frame.
   */
  protected void addAnnotation() {
    // 默认不处理
  }

  protected int getLayoutId() {
    // An override must return a layout that still contains every id looked up in setupViews;
    // otherwise setupViews throws on a null view.
    return R.layout.act_base_title_pro;
  }

  @Nullable
  public Fragment getOrginFragment() {
    return orginFragment;
  }

  @Nullable
  protected TextView getRightButton() {
    return TitleBar.getRightButton();
  }

  @Nullable
  protected ImageView getRightImage() {
    return TitleBar.getRightImage();
  }

  protected TextView getTitleTv() {
    return TitleBar.getTitleTv();
  }

  protected boolean isShowLoading() {
    return loadingDialog != null && loadingDialog.isShowing();
  }

  protected void onAddBtnClick(View v) {

  }

  protected void onBackClick(View view) {
    // Default back action, reached from the title bar's back view. Subclasses override it to
    // intercept that tap.
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  protected void onRightButtonClick(View view) {
    NoFastClickUtils.isFastClick();
  }

  protected void onRightImageClick(View view) {
    NoFastClickUtils.isFastClick();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public void setBackgroundColor(@ColorInt int color) {
    mContentLayout.setBackgroundColor(color);
  }

  protected void setData() {

  }

  @Override
  public void setTitleColor(@ColorInt int textColor) {
    TitleBar.setTitleColor(textColor);
  }

  /**
   * Abstract hook run from onCreate after the views are bound and before setData.
   */
  protected abstract void setView();

  protected void showBackImage(boolean flag, int drawableRes) {
    // Passes the id to the title bar's int overload as a drawable. By contrast,
    // showBackView(boolean, int) treats its id as a string resource.
    TitleBar.showBackView(flag, drawableRes);
  }

  protected void showMessage(boolean flag, String message) {
    TitleBar.showMessage(flag, message);
  }

  protected void showRightImage(boolean flag, int drawableRes) {
    TitleBar.showRightImage(flag, drawableRes);
  }

  protected void showBackView(boolean flag, String message) {
    TitleBar.showBackView(flag, message);
  }

  protected void showRightButton(boolean flag, String message, int imgRes) {
    TitleBar.showRightButton(flag, message, imgRes);
  }

  public void setTitle(String title, int imgRes) {
    TitleBar.setTitle(title, imgRes);
  }

  public void setTitle(String title) {
    TitleBar.setTitle(title);
  }

  protected void showLoadingDialog(String message) {
    // The message is used only if no dialog exists yet. Otherwise the existing dialog is shown
    // unchanged.
    if (loadingDialog == null) {
      loadingDialog = DialogFactory.createLoadingDialog(this, message);
    }
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    mContentLayout.removeAllViews();
    mContentLayout.addView(view, params);
    addAnnotation();
    onContentChanged();
  }
}
