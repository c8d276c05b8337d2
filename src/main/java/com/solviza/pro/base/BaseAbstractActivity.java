/*
 * Provides an abstract AppCompat activity base that fixes the order of screen setup and adds
 * toolbar, status bar, loading dialog and back-key handling. onCreate calls the subclass's
 * onContentView, then binds the appbar, toolbar, title and more-icon views, sets up the bars and
 * toolbar, runs the subclass hooks initViews, initData and onBundleData, and registers with the
 * default EventBus, which onDestroy undoes. acceptImmersionBarApi chooses between the ImmersionBar
 * theme applied on each resume and the manual window-flag path in initStatusBar, initAppBar and
 * transBar. With slide interception on, the back key needs two presses within two seconds to close
 * the screen.
 */
package com.solviza.pro.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.ApiResponse;
import com.solviza.base.manager.DialogFactory;
import com.solviza.pro.utils.StatusBarUtil;

import farwolf.com.amap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseAbstractActivity extends AppCompatActivity {
    @Nullable
    protected ImageView ivMore;
    @Nullable
    protected AppBarLayout mAppbar;
    @Nullable
    protected Toolbar mToolbar;
    @Nullable
    protected TextView mToolbarTitle;
    /**
     * Window in milliseconds within which a second back press closes the screen.
     */
    private static final int QUIT_INTERVAL = 2000;
    String tip = "您即将退出，请确认是否保存";
    public boolean mSlideToTurnOffInterception = false;
    protected Dialog loadingDialog;

    /**
     * Pads the app bar below the status bar only on the manual path; with ImmersionBar on, the
     * default, nothing happens.
     */
    private void initAppBar() {
        if (!acceptImmersionBarApi()) {
            StatusBarUtil.setPaddingStatusBar(mAppbar);
        }
    }

    /**
     * Runs after the layout is set so the lookups can find the views; an id missing from the
     * layout leaves its field null, which initToolbar and setTitle tolerate.
     */
    private void initDefaultViews() {
        mAppbar = findViewById(R.id.appbar);
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        ivMore = findViewById(com.solviza.argc.R.id.iv_more);

        initStatusBar();
        initAppBar();
        initToolbar();
    }
    /**状态栏**/
    protected void initStatusBar() {

        // Only when ImmersionBar is off: content is laid out under the status bar, which is made
        // transparent by color on API 23 and up or by the translucent flag below it.
        if(!acceptImmersionBarApi()){
            Window window = getWindow();
            int currentApiVersion = Build.VERSION.SDK_INT;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (currentApiVersion >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            } else {
                // 透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }


    /**
     * Makes the toolbar the action bar with an up arrow and no built-in title; a layout without a
     * toolbar skips all of this.
     */
    private void initToolbar() {
        if (mToolbar == null) return;

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;

        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {

                // A subclass can veto the up arrow by returning false from
                // beforeNavigationOnClick; otherwise it acts like the back button.
                if (beforeNavigationOnClick(v)) onBackPressed();
            }
        });
        // Both built-in titles are cleared so only mToolbarTitle, filled by setTitle, shows text.
        mToolbar.setTitle(null);
        actionBar.setTitle(null);
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected void onBundleData(Bundle savedInstanceState){

    }

    protected abstract void onContentView();

    /**
     * Runs on every resume, before super.onResume, to re-apply dark status bar icons over a
     * transparent bar.
     */
    public void applyTheme() {
            if(!acceptImmersionBarApi())return;
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .transparentStatusBar()
                    .init();
    }

    public boolean acceptImmersionBarApi() {
        return true;
    }

    public boolean beforeNavigationOnClick(View v) {
        return true;
    }

    @Override
    public void finish() {
        // Returns early once finishing has begun, so super.finish runs at most once per close.
        if (isFinishing())
        { return; }
        super.finish();
    }


    /**
     * Never returns null and always has non-null extras: a missing intent becomes an empty one and
     * an intent without extras gets a placeholder extra, so callers can read getExtras() without
     * null checks.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) {
            intent.putExtra("_", "_");
        }
        return intent;
    }
    protected void onMenuInit(Menu menu) {
        getMenuInflater().inflate(com.solviza.argc.R.menu.menu_action_default, menu);
        MenuItem actionItem = menu.findItem(com.solviza.argc.R.id.menu_action);
        actionItem.setVisible(false);
    }
    protected void onMenuItemClicked(MenuItem item) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before the default views are looked up, and those
        // fields must be set before the subclass's initViews uses them.
        onContentView();
        fixAndroidBug5497();
        initDefaultViews();
        initViews();
        initData();
        onBundleData(savedInstanceState);
        // The guard avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Routes the field through the getter so a subclass overriding
        // isSlideToTurnOffInterception to return true turns on the double-press exit.
        setSlideToTurnOffInterception(isSlideToTurnOffInterception());
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean isSlideToTurnOffInterception() {
        return mSlideToTurnOffInterception;
    }
    public void setSlideToTurnOffInterception(boolean slideToTurnOffInterception) {
        mSlideToTurnOffInterception = slideToTurnOffInterception;
    }

    @Override
    protected void onResume() {
        applyTheme();
        super.onResume();
    }
    protected void fixAndroidBug5497()
    {
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Gives every subclass at least one subscriber method, which EventBus requires for register to
     * succeed; the event itself is ignored.
     */
    @Subscribe
    public void onEvnent(ApiResponse<?> response) {
    }

    public void doFinish() {
        finish();
    }
    /**
     * Time of the last back press that showed the tip; starting at 0 means the first press always
     * shows it.
     */
    public long lastBackPressed = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms is 10000 after 0, above 2000, so the tip shows and 10000 is
        // stored; a press at 11500 is 1500 later, so the screen finishes. Held-key repeats are
        // skipped, and the event is consumed either way.
        if (mSlideToTurnOffInterception && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            long now = System.currentTimeMillis();
            if ((now - lastBackPressed) > QUIT_INTERVAL) {
                lastBackPressed = now;
                Toast.makeText(this, tip,Toast.LENGTH_SHORT).show();
            } else {
                doFinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onMenuItemClicked(item);
        // Reports every item as handled, so the menu event goes no further.
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        onMenuInit(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**页面标题**/
    @Override
    public void setTitle(@StringRes int resId) {
        if(mToolbarTitle != null) {
            mToolbarTitle.setText(resId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if(mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }
    protected void transBar(){
        // Only on the manual path: content is drawn under a transparent status bar and the content
        // frame's first child stops reserving space for it.
        if(acceptImmersionBarApi())return;
        Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            ViewGroup contentFrameLayout = findViewById(android.R.id.content);
            View parentView = contentFrameLayout.getChildAt(0);
            parentView.setFitsSystemWindows(false);
    }
    protected void hideLoadingDialog(){
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    protected void showLoadingDialog() {
        // The dialog is built once and reused, so its text is fixed by whichever call created it.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(this, null);
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    /**
     * 加载提示
     */
    protected void showLoadingDialog(String text) {
        // When the dialog already exists, text is not applied and the earlier dialog is shown as
        // is.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createLoadingDialog(this,text);
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    public void showRight(boolean show){
        if(show){ivMore.setVisibility(View.VISIBLE);
        }else{
            ivMore.setVisibility(View.GONE);
        }
    }
}
