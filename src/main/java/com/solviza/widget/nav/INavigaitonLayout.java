/*
 * A horizontal navigation bar whose layout resource comes from resid, holding four icon-and-label
 * entries. initView finds the entries, gives three of them listeners that call back into
 * setCurrentItem with a tab constant, and hides the center entry at start. Badge counts reach the
 * three entries in mWidgets through one setter, while the fourth entry has its own badge setter
 * and visibility toggle. An optional NavigationItemCallback decides, through tryChangeUi, whether
 * a position may change the UI.
 */
package com.solviza.widget.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.widget.hn.WidgetAbsLinearlayout;

import java.util.ArrayList;
import java.util.List;

public class INavigaitonLayout extends WidgetAbsLinearlayout {
    /**
     * A value of -1 means no tab has been chosen yet; getCurrentTab reports home in that case.
     */
    public int mCurrentPosition = -1;
    public int historyPosition = -1;
    /**
     * Positions 0 to 2 match the order in which initView adds the home, study and core entries to
     * mWidgets.
     */
    public static final int TAB_POSITION_HOME = 0;
    public static final int TAB_POSITION_STUDY = 1;
    public static final int TAB_POSITION_FUNCTION = 2;
    public static final int TAB_POSITION_MY = 3;
    public String from;
    public ImageKeyVerticalFuncLayout mHomeFunc1Layout;
    public ImageKeyVerticalFuncLayout mStudyFunc2Layout;
    public ImageKeyVerticalFuncLayout mYanxuanFunc3Layout;
    public ImageKeyVerticalFuncLayout mCoreFuncLayout;
    /**
     * Holds only the home, study and core entries, so setBadgeCount never reaches the fourth
     * entry.
     */
    public List<ImageKeyVerticalFuncLayout> mWidgets;
    @Override
    public int resid() {
        horizontal();
        return R.layout.widget_navigation_func_layout;
    }

    @Override
    public void initView() {

        mWidgets = new ArrayList<>();
        mHomeFunc1Layout = findViewById(R.id.child_func1_layout);
        mStudyFunc2Layout = findViewById(R.id.child_func2_layout);
        mCoreFuncLayout =  findViewById(R.id.core_func_layout);
        mYanxuanFunc3Layout =findViewById(R.id.child_func3_layout);
        mWidgets.add(mHomeFunc1Layout);
        mWidgets.add(mStudyFunc2Layout);
        mWidgets.add(mCoreFuncLayout);


        mCoreFuncLayout.mKeys.setText("选方案");
        // The center entry starts hidden and only reappears through tryShowCenter.
        tryHideCenter(false);

        mHomeFunc1Layout.setOnClickListener(new HomeFuncClickListener(this));


        mStudyFunc2Layout.setOnClickListener(new StudyFuncClickListener(this));

        mCoreFuncLayout.setOnClickListener(new CoreFuncClickListener(this));
        // Returning false leaves the touch unconsumed, so the click listener set below still
        // receives the tap.
        mYanxuanFunc3Layout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {}
                return false;
            }
        });
        mYanxuanFunc3Layout.setOnClickListener(new YanxuanFuncClickListener(this));
    }

    public void setBadgeCount(int count){

        // The null check turns a call made before initView into a no-op; otherwise every listed
        // entry gets the same count.
        if (mWidgets != null) {
            for (ImageKeyVerticalFuncLayout widget : mWidgets) {

                widget.setBadgeCount(count);
            }
        }

    }

    public void setYanxuanBadgeCount(int count) {
        // The fourth entry is not in mWidgets, so its badge is set here on its own; before
        // initView the field is null and nothing happens.
        if (ObjectUtils.isNotEmpty(mYanxuanFunc3Layout)) {

            mYanxuanFunc3Layout.setBadgeCount(count);
        }
    }

    public INavigaitonLayout(Context context) {
        super(context);
    }

    public INavigaitonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public INavigaitonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getCurrentTab() {
        // For example, before any tab is chosen the field is -1 and this returns 0; once it holds
        // 2 it returns 2.
        return  (mCurrentPosition==-1)? TAB_POSITION_HOME:mCurrentPosition;
    }

    public void setCurrentItem(int index) {
        // The click listeners use this form, which always passes false for fromsource.
        setCurrentItem(index,false);

    }

    public void setCurrentItem(int index, boolean fromsource) {
    }

    public NavigationItemCallback mNavigationItemCallback;

    public void setNavigationItemCallback(NavigationItemCallback navigationItemCallback) {
        // A later call replaces the earlier callback; passing null removes it, after which
        // tryChangeUi returns true.
        this.mNavigationItemCallback = navigationItemCallback;
        post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    public void updateYanxuanUI(boolean show) {
        // GONE takes the entry out of the horizontal layout, so the other entries can use its
        // space.
        mYanxuanFunc3Layout.setVisibility(show ? VISIBLE : GONE);
    }

    public interface NavigationItemCallback {
        boolean tryChangeUi(int position);
    }

    public boolean tryChangeUi(int position) {
        // Defaults to true, so the UI may change whenever no callback is registered.
        boolean isChangUi = true;
        if (this.mNavigationItemCallback != null) {
            isChangUi = mNavigationItemCallback.tryChangeUi(position);
        }
        return isChangUi;
    }

    /**
     * 隐藏中间入口
     */
    public void tryHideCenter(){
        tryHideCenter(true);
    }

    public void tryShowCenter(){
        mCoreFuncLayout.setVisibility(VISIBLE);
    }

    public void tryHideCenter(boolean anim){
            mCoreFuncLayout.setVisibility(GONE);
    }

}
