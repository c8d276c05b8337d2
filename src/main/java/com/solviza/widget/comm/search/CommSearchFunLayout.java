/*
 * A search bar made of an edit text with a search icon, an optional search button and a bottom
 * spacer, reporting to a CommSearchClearListener. The IME search action and the button both go
 * through onSearch. onSearch logs a click event when from is set, hides the keyboard, trims the
 * text and forwards it, with empty text sent as "". When the text becomes empty or
 * whitespace-only, the keyboard is hidden and clearClick is fired. Becoming visible can focus the
 * field and open the keyboard, and any other visibility hides it. The setup helpers return this so
 * calls can be chained.
 */
package com.solviza.widget.comm.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.umeng.UMEvent;
import com.solviza.widget.hn.HnClearEditText;
import com.solviza.widget.home.WidgetAbsConstraintLayout;

import farwolf.com.amap.R;

public class CommSearchFunLayout extends WidgetAbsConstraintLayout {
    public LinearLayout iCommSearchLayout;
    public HnClearEditText iCommSearchEditTv;
    public TextView iCommSearchTv;
    public View iCommSearchBottomSpace;

    public CommSearchFunLayout(Context context) {
        super(context);
    }

    public CommSearchFunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommSearchFunLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public CommSearchFunLayout(Context context, String from) {
        super(context);
        // When from is non-empty, onSearch reports a button-click event under it before searching.
        this.from=from;
    }

    protected String from;

    /**
     * When true, an empty search also shows a short toast, but the search is still sent with "".
     */
    protected boolean isShowInputEmptyTip = false;

    /**
     * Read when a posted visibility task runs, so it controls whether becoming visible focuses the
     * field and opens the keyboard.
     */
    protected boolean iShowSoftInput = true;

    /**
     * May be null, and every call to it in this class is checked first.
     */
    protected CommSearchClearListener mTouchClearListener;

    public void setTouchClearListener(CommSearchClearListener touchClearListener) {
        mTouchClearListener = touchClearListener;
    }

    public interface CommSearchClearListener {
        void clearClick();

        void onSearch(String txt);

        void onBack();

    }

    @Override
    public int resid() {
        return com.solviza.argc.R.layout.widget_comm_search_func_layout;
    }

    @Override
    public void initView() {

        // The view fields stay null until initView runs. showSearchTv, hideSearchTv, resetPadding
        // and the keyboard helpers check for null before using them.
        iCommSearchLayout = findViewById(R.id.comm_search_layout);
        iCommSearchEditTv = findViewById(R.id.comm_search_edit_tv);
        iCommSearchTv = findViewById(R.id.comm_search_tv);
        iCommSearchBottomSpace = findViewById(R.id.comm_search_bottom_space);

        iCommSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.white));

        //设置drawableLeft
        Drawable drawableLeft = ResourceUtils.getDrawable(com.solviza.argc.R.drawable.ic_comm_search_icon);
        // Intrinsic bounds draw the icon at its natural size, to the left of the text.
        iCommSearchEditTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);

        iCommSearchEditTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed by returning true. Other actions go on to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(iCommSearchEditTv);
                    return true;
                }
                return false;
            }
        });

        iCommSearchEditTv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key is only logged in debug builds; returning false lets the event go
                // on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (Debug.debug()) {
                        Log.i("软键盘", "软键盘返回.....");
                    }
                }
                return false;
            }
        });

        // The button's click passes through the single-click wrapper instead of calling onSearch
        // directly.
        iCommSearchTv.setOnClickListener(new CommSearchFunLayout$3(this));

        iCommSearchEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so whitespace-only input such as "   " counts as empty and
                // takes the clear path.
                String txt = s.toString().trim();
                if (ObjectUtils.isEmpty(txt)) {
                    if (Debug.debug()) {
                        Log.d("学农技", "afterTextChanged[" + txt + "]");
                    }
                    // This runs on every edit that leaves the field empty. That includes
                    // setText("") from hideSoftInput(true), which ends up here and fires
                    // clearClick.
                    hideSoftInput();
                    if (null != mTouchClearListener) {
                        mTouchClearListener.clearClick();
                    }
                }
            }
        });

    }

    public void onSearch(HnClearEditText editText) {
        if(ObjectUtils.isNotEmpty(from)){
            UMEvent.evButtonClick(from);
        }
        if (null != editText) {
            // The keyboard is hidden before the text is read, so it closes even when the input is
            // empty.
            KeyboardUtils.hideSoftInput(editText);
            String strEdit = editText.getText().toString().trim();
            if (ObjectUtils.isEmpty(strEdit)) {
                if (isShowInputEmptyTip) {
                    ToastUtils.showShort("搜索关键词不能为空");
                }
                //如果搜索的条件为空,那么搜索关键词也为空.
                onSearchAction();
            } else {
                // For example, " rice " is sent as "rice".
                onSearchAction(strEdit);
            }
        }
    }

    public void onSearchAction(String txt) {
        if (null != mTouchClearListener) {
            mTouchClearListener.onSearch(txt);
        }
    }

    public void onSearchAction() {
        // The listener receives "" rather than null for an empty search.
        onSearchAction("");
    }

    public void hideSoftInput() {
        hideSoftInput(false);
    }

    /**
     * If clearTxt is true, the later setText("") fires the TextWatcher, which calls
     * hideSoftInput() again and notifies clearClick. That nested call passes false, so there is no
     * loop.
     */
    public void hideSoftInput(boolean clearTxt) {
        if (null != iCommSearchEditTv) {
            KeyboardUtils.hideSoftInput(iCommSearchEditTv);
            if (clearTxt) {
                iCommSearchEditTv.setText("");
            }
            if (Debug.debug()) {
                Log.d("学农技", "clearTxt文本[" + clearTxt + "]");
            }
        }
    }

    public CommSearchFunLayout resetPadding() {
        //左上右下
        if (null != iCommSearchLayout) {
            // Only padding is reset and margins are left as they are. Setting the spacer to GONE
            // removes its space from the layout.
            iCommSearchLayout.setPadding(0, 0, 0, 0);
        }
        if (null != iCommSearchBottomSpace) {
            iCommSearchBottomSpace.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            if (null != iCommSearchEditTv) {
                // Posting defers focus and the keyboard request to the edit text's message queue,
                // until after this visibility change has been handled.
                iCommSearchEditTv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (iShowSoftInput) {
                            iCommSearchEditTv.setFocusable(true);
                            iCommSearchEditTv.setFocusableInTouchMode(true);
                            iCommSearchEditTv.requestFocus();
                            KeyboardUtils.showSoftInput(iCommSearchEditTv);
                        }
                    }
                });
            }
        } else {
            // Any value other than VISIBLE, INVISIBLE or GONE, hides the keyboard without clearing
            // the text.
            hideSoftInput();
        }
    }

    public CommSearchFunLayout showSearchTv() {
        if (null != iCommSearchTv && null != iCommSearchEditTv) {
            iCommSearchTv.setVisibility(VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iCommSearchEditTv.getLayoutParams();
            // With the button visible, the edit text has no right margin and sits next to the
            // button.
            layoutParams.rightMargin = 0;
            iCommSearchEditTv.setLayoutParams(layoutParams);

        }
        return this;
    }

    public CommSearchFunLayout hideSearchTv() {
        if (null != iCommSearchTv && null != iCommSearchEditTv) {
            iCommSearchTv.setVisibility(GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iCommSearchEditTv.getLayoutParams();
            // With the button gone, a 12dp right margin keeps the field off the edge.
            layoutParams.rightMargin = SizeUtils.dp2px(12);
            iCommSearchEditTv.setLayoutParams(layoutParams);
        }
        return this;
    }

    public CommSearchFunLayout setupShowSoftInput(boolean show) {
        // This also affects a focus task already posted by setVisibility, because the flag is read
        // when that task runs.
        iShowSoftInput = show;
        return this;
    }

}
