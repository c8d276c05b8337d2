/*
 * Search bar widget: initView looks up the back icon, a clearing edit field and the search row
 * from widget_search_func_layout and wires them to a ClearListener. The listener gets onBack from
 * the icon, onSearch with the trimmed query from the IME search action, and clearClick when the
 * field empties. Showing the view marks it initialized and focuses the field with the keyboard,
 * and hiding it closes the keyboard. The nullable mInitialized flag gates clearClick, so emptying
 * the text before the first show stays silent. The IHttpTask methods forward to HttpTaskHelper,
 * apart from onFetch, which is empty.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.lihang.R;
import com.solviza.Debug;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.widget.home.IHttpTask;
import com.solviza.widget.home.WidgetAbsConstraintLayout;
import com.solviza.widget.home.HttpTaskHelper;


public class SearchFunLayout extends WidgetAbsConstraintLayout implements IHttpTask {

    public FrameLayout mTop;
    public AppCompatImageView mIvBack;
    public HnClearEditText mCetSearch;
    public View mBottom;
    public LinearLayout llSearch;


    /**
     * Set through setTouchClearListener; every call site checks for null, so the widget still
     * works with no listener attached.
     */
    protected ClearListener mTouchClearListener;

    /**
     * Until this runs the view fields are null, which is why setVisibility and hideSoftInput check
     * mCetSearch before using it.
     */
    @Override
    public void initView() {
        mTop = (FrameLayout) findViewById(R.id.top);
        mIvBack = (AppCompatImageView) findViewById(farwolf.com.amap.R.id.iv_back);
        mCetSearch = (HnClearEditText) findViewById(com.solviza.argc.R.id.cet_search);
        mBottom = findViewById(R.id.bottom);
        llSearch = (LinearLayout) findViewById(com.solviza.argc.R.id.ll_search);


        llSearch.setBackgroundColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
        mIvBack.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {

                // Only the keyboard is closed here; the query text is kept, so the host sees the
                // field unchanged when onBack runs.
                hideSoftInput();

                if (mTouchClearListener != null) mTouchClearListener.onBack();
            }
        });

        mCetSearch.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(com.solviza.argc.R.drawable.ic_search_func), null, null, null);

        mCetSearch.setOnEditorActionListener(new
                                             TextView.OnEditorActionListener() {
                                                 @Override
                                                 //回车搜索
                                                 public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                     // Only the IME search action is consumed; any other
                                                     // action id returns false, so the editor applies its
                                                     // default handling.
                                                     if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                                                         //隐藏键盘
                                                         KeyboardUtils.hideSoftInput(mCetSearch);


                                                         // The query is trimmed and may be empty; for input "
                                                         // rice " onSearch receives "rice".
                                                         if (mTouchClearListener != null) mTouchClearListener.onSearch(mCetSearch.getText().toString().trim());

                                                        return true;
                                                    }

                                                    return false;
                                                }

                                            });
        mCetSearch.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // A back press delivers a down and an up event, both with repeat count 0, so this
                // logs twice when Debug.debug() is true.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {


                    if (Debug.debug()) {
                        Log.i("软键盘", "软键盘返回.....");

                    }
                }

                // Returning false leaves the back key to the normal handlers, so this listener
                // never blocks it.
                return false;
            }
        });

        mCetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString().trim();
                // Fires for any text that trims to empty, such as deleting the last character,
                // entering only spaces, or hideSoftInput(true) setting "".
                if (ObjectUtils.isEmpty(txt)) {

                    if(Debug.debug())
                    Log.d("学农技", "afterTextChanged" + "[" + txt + "]" + "initialized[" + initialized() + "]");

                    hideSoftInput();

                    // clearClick needs mInitialized to be true, which setVisibility(VISIBLE) sets;
                    // before the first show, emptying the text only closes the keyboard.
                    if (mTouchClearListener != null && initialized()) mTouchClearListener.clearClick();
                }
            }
        });
    }



    /*初始化标识符*/
    protected Boolean mInitialized;

    @Override
    public int resid() {
        return com.solviza.argc.R.layout.widget_search_func_layout;
    }

    /**
     * True once setupInitialized has stored any value, even false; only a null flag means the
     * widget has not started.
     */
    @Override
    public Boolean initializing() {
        return null != mInitialized;
    }

    /**
     * Unlike initializing, this is true only for a stored true; null and false both give false.
     */
    @Override
    public Boolean initialized() {
        return null != mInitialized && mInitialized;
    }

    @Override
    public void setupInitialized(Boolean initialized) {
        // The helper runs before the field is written, so initialized() still reports the previous
        // state during that call.
        HttpTaskHelper.setupInitialized(this, initialized);
        this.mInitialized = initialized;
    }

    @Override
    public void connect(IHttpTask target) {
        HttpTaskHelper.connect(this, target);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onFetch() {

    }

    @Override
    public void onLocateResult(LocateResult result) {
        HttpTaskHelper.dispatchLocateResult(this, result);
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        HttpTaskHelper.logLocateBegin(this, aMapLocation);
    }

    public SearchFunLayout(Context context) {
        super(context);
    }

    public SearchFunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFunLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchClearListener(ClearListener onClickListener) {
        mTouchClearListener = onClickListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // The superclass update comes first, so the view is already visible when the posted focus
        // request runs.
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            // Every show sets the flag to true again, and hiding never resets it, so clearClick
            // stays enabled after the first show.
            setupInitialized(true);

            // Posting defers focus and the keyboard until after the current message, when the
            // field is visible; mCetSearch is null until initView has run.
            if (mCetSearch != null) mCetSearch.post(new Runnable() {
                @Override
                public void run() {
                    mCetSearch.setFocusable(true);
                    mCetSearch.setFocusableInTouchMode(true);
                    mCetSearch.requestFocus();
                    KeyboardUtils.showSoftInput(mCetSearch);
                }
            });

        } else {

            // Any non-visible state, INVISIBLE or GONE, closes the keyboard but keeps both the
            // text and the initialized flag.
            hideSoftInput();

        }

    }

    public void hideSoftInput() {
        hideSoftInput(false);
    }

    public void hideSoftInput(boolean clearText) {

        if (mCetSearch != null) {
            KeyboardUtils.hideSoftInput(mCetSearch);
            // Clearing the text triggers the text watcher, which then calls clearClick once the
            // widget is initialized.
            if (clearText) mCetSearch.setText("");
            if(Debug.debug())
            Log.d("学农技", "clearTxt文本[" + clearText + "]");
        }

    }

    public static interface ClearListener {
        void clearClick();

        void onBack();

        void  onSearch(String target);
    }
}
