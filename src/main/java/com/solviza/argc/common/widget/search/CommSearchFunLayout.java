/*
 * A search bar on top of the base layout that reports to a single CommSearchClearListener. The IME
 * search key and the search button both go through onSearch, which hides the keyboard, trims the
 * text and passes the key, or an empty string, to onSearchAction. A text watcher hides the
 * keyboard and reports clearClick whenever the trimmed text becomes empty. setVisibility shows the
 * keyboard after becoming visible when iShowSoftInput is set, and hides it otherwise.
 */
package com.solviza.argc.common.widget.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.widget.ClearEditText;
import com.solviza.argc.common.widget.WidgetAbsConstraintLayout;

/**
 * 需求：
 * 包含 ImageView、EditText、TextView(或者ImageView) 三者组合,
 * EditText 改变背景色
 * 编辑框键盘上 搜索键 点击 触发搜索
 * 搜索按钮
 * 搜索框 删除标志, 出现及隐藏
 * 搜索关键字 判空，进行提示
 * 关闭搜索框，关闭键盘
 */
public class CommSearchFunLayout extends WidgetAbsConstraintLayout {

    /**
     * These view fields are bound in initView, which the base constructor calls, and stay null if
     * inflation was skipped.
     */
    public FrameLayout iCommSearchFramelayout;
    public LinearLayout iCommSearchLayout;
    public ClearEditText iCommSearchEditTv;
    public TextView iCommSearchTv;
    public View iCommSearchBottomSpace;
    protected CommSearchClearListener mTouchClearListener;
    /**
     * Only controls the toast; an empty search is still forwarded to the listener as an empty key.
     */
    protected boolean isShowInputEmptyTip = false;
    /**
     * Read when the posted task in setVisibility runs, not when setVisibility is called.
     */
    protected boolean iShowSoftInput = true;
    protected String from;

    public CommSearchFunLayout(Context context, String from) {
        super(context);
        // Assigned only after the base constructor has already run initView, so initView cannot
        // see this value.
        this.from = from;
    }

    public CommSearchFunLayout(Context context) {
        super(context);
    }

    public CommSearchFunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommSearchFunLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int resid() {
        // A positive id makes the base constructor inflate this layout and then call initView.
        return R.layout.argclib_common_widget_comm_search_func_layout;
    }


    public void setTouchClearListener(CommSearchClearListener listener) {
        // Replaces any earlier listener; with null, clear and search events are dropped.
        this.mTouchClearListener = listener;
    }

    /**
     * 是否弹出键盘
     *
     * @param showSoftInput 可见时是否自动弹出键盘
     * @return 当前控件
     */
    public CommSearchFunLayout setupShowSoftInput(boolean showSoftInput) {
        this.iShowSoftInput = showSoftInput;
        return this;
    }

    /**
     * 收起键盘，并不清空数据
     */
    public void hideSoftInput() {
        hideSoftInput(false);
    }

    /**
     * 隐藏键盘
     *
     * @param clearData 是否同时清空输入
     */
    public void hideSoftInput(boolean clearData) {
        // Guards calls made before initView has bound the field.
        if (iCommSearchEditTv != null) {
            KeyboardUtils.hideSoftInput(iCommSearchEditTv);
            if (clearData) {
                // Setting empty text fires afterTextChanged, so clearing here also hides the
                // keyboard again and calls clearClick.
                iCommSearchEditTv.setText("");
            }
        }

    }


    public interface CommSearchClearListener {
        /**
         * Fired whenever the trimmed text becomes empty, including when the last character is
         * deleted.
         */
        void clearClick();

        void onBack();

        /**
         * Receives the trimmed key, or an empty string when the box is empty.
         */
        void onSearch(String msg);
    }

    @Override
    public void initView() {
        iCommSearchFramelayout = findViewById(R.id.comm_search_framelayout);
        iCommSearchLayout = findViewById(R.id.comm_search_layout);
        iCommSearchEditTv = findViewById(R.id.comm_search_edit_tv);
        iCommSearchTv = findViewById(R.id.comm_search_tv);
        iCommSearchBottomSpace = findViewById(R.id.comm_search_bottom_space);

        //1.搜索框背景色,
        iCommSearchLayout.setBackgroundColor(ColorUtils.getColor(R.color.white));

        //2.输入框左侧图标加载
        iCommSearchEditTv.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.argclib_common_search_icon), null, null, null);

        //3.键盘上 搜索键 点击搜索生效
        iCommSearchEditTv.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed with true; other actions return false so default
            // editor handling continues.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    onSearch(iCommSearchEditTv);
                    return true;
            }
            return false;
        });


        iCommSearchEditTv.setOnKeyListener((v, keyCode, event) -> {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    event.getRepeatCount();

            }
            // No key event is consumed here, so back-key handling continues normally.
            return false;
        });
        //4.搜索按钮
        iCommSearchTv.setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                onSearch(iCommSearchEditTv);
            }
        });

        //5.输入框内容监听
        iCommSearchEditTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing two spaces trims to an empty key and counts as cleared,
                // while " abc " trims to "abc" and does nothing here.
                String key = s.toString().trim();
                if (ObjectUtils.isEmpty(key)) {
                    hideSoftInput();  //删除内容键盘收起
                    if (mTouchClearListener != null) {
                        mTouchClearListener.clearClick();   //输入内容为空时通知
                    }
                }
            }
        });

    }

    /**
     * 搜索事件
     *
     * @param commSearchEditTv 输入框
     */
    public void onSearch(ClearEditText commSearchEditTv) {
        // Returns before the keyboard is touched and reports nothing to the listener.
        if (commSearchEditTv == null)
            return;
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(commSearchEditTv);
        // 正常搜索
        String key = commSearchEditTv.getText().toString().trim();
        // An empty key still reaches the listener through onSearchAction(), so callers must handle
        // onSearch("").
        if (ObjectUtils.isEmpty(key)) {
            if (isShowInputEmptyTip)
                ToastUtils.showShort("搜索关键词不能为空");
            onSearchAction();
        } else {
            onSearchAction(key);
        }
    }

    public void onSearchAction() {
        // Same path as a real key, with an empty string as the keyword.
        onSearchAction("");
    }


    /**
     * 被搜索
     *
     * @param key 搜索关键词
     */
    public void onSearchAction(String key) {
        // Without a listener the search result goes nowhere.
        if (mTouchClearListener != null) {
            mTouchClearListener.onSearch(key);   //搜索
        }
    }

    /**
     * 可见时按需弹出键盘，否则收起键盘
     *
     * @param visibility 可见性
     */
    @Override
    public void setVisibility(int visibility) {
        // The super call comes first so the new visibility is in effect before the keyboard is
        // shown or hidden.
        super.setVisibility(visibility);

        if (visibility == VISIBLE) {
            // Before initView runs there is no field to focus, so the keyboard request is skipped.
            if (iCommSearchEditTv == null) return;

            // Posted so that focus and the keyboard request run on a later pass of the UI message
            // queue rather than inside this call.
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
        } else {
            // Both INVISIBLE and GONE hide the keyboard without clearing the typed text.
            hideSoftInput();
        }
    }


}
