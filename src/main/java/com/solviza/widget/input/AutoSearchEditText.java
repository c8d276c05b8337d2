/*
 * An EditText that turns typed text into a search shown in a SmartPopWindow. setupShadow creates
 * the popup anchored on a target view, and the no-argument form also registers the text watcher.
 * Each text edit stores the text in keyword and passes it to the popup through startQuery. Picking
 * a Goods in the popup writes its name into the field and forwards the Goods to the callback given
 * to setFunctionCallback. activeStop is held true during that write so that the field's own change
 * does not start a new query. setupShadow must run before typing, or startQuery does nothing.
 */
package com.solviza.widget.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solviza.Debug;
import com.solviza.bean.Goods;
import com.solviza.widget.smartpop.SmartPopWindow;

import kotlin.jvm.functions.Function1;

@SuppressLint("AppCompatCustomView")
public class AutoSearchEditText extends EditText {

    public TextWatcher mTextWatcher;
    public SmartPopWindow mSmartPopWindow;
    public String keyword;
    // Set while the text is changed from code so that no new query is started
    public boolean activeStop = false;
    /**
     * Caller's callback, set by setFunctionCallback and invoked only after a picked name has been
     * written into the field.
     */
    protected Function1<Goods, String> mFunction1;
    public View target;
    public AutoSearchEditText(Context context) {
        this(context, null);
    }

    public AutoSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    /**
     * Anchors the popup on this field itself and also registers the watcher, unlike the
     * one-argument form.
     */
    public AutoSearchEditText setupShadow() {
        setupShadow(this);
        addTextChanged();
        return this;
    }

    /**
     * Each call replaces the popup with a new one. No watcher is added here, so text edits only
     * reach the popup after addTextChanged.
     */
    public AutoSearchEditText setupShadow(View target) {
        this.target = target;
        mSmartPopWindow = new SmartPopWindow(getContext(), "", target);
        return this;
    }
    /**
     * Every other constructor chains here, so no popup or watcher exists until setupShadow is
     * called.
     */
    public AutoSearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    public void addTextChanged() {
        // Posted to the view's queue, so any text change made before the runnable runs is not seen
        // by the watcher.
        post(new Runnable() {
            @Override
            public void run() {
                if (mTextWatcher == null) {
                    mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (Debug.debug()) {
                                Log.i("施肥", "afterTextChanged[" + s + "]" + activeStop);
                            }
                            if (activeStop) {
                                if (Debug.debug()) {
                                    Log.e("施肥", "主动停止,退出任务---->>>");
                                }
                                return;
                            }
                            // Stored first because startQuery reads keyword rather than taking it
                            // as an argument.
                            keyword = s.toString();
                            startQuery();
                        }
                    };
                } else {
                    // Removing before re-adding means repeated addTextChanged calls leave one
                    // registration, not duplicates.
                    removeTextChangedListener(mTextWatcher);
                }
                addTextChangedListener(mTextWatcher);
            }
        });
    }

    public void removeTextChanged() {
        removeTextChangedListener(mTextWatcher);
    }

    public void startQuery() {
        // Without setupShadow the popup is null, and a text change then only updates keyword.
        if (mSmartPopWindow != null) {
            mSmartPopWindow.setDefPage().setKeyword(keyword).setFunctionCallback(new Function1<Goods, String>() {
                @Override
                public String invoke(Goods goods) {
                    if (Debug.debug()) {
                        Log.i("施肥", "自动搜索[name]" + goods.name + "[id]" + goods.id);
                    }
                    // Makes the afterTextChanged that setText triggers return early. For example,
                    // picking a Goods named Urea shows Urea with the cursor at its end and starts
                    // no new query.
                    activeStop = true;
                    setText(goods.name);
                    setSelection(getText().length());
                    if (mFunction1!=null) {
                        mFunction1.invoke(goods);
                    }
                    if (Debug.debug()) {
                        Log.i("施肥", "step end");
                    }
                    // Cleared only after the caller's callback returns, so text changes made
                    // inside that callback are also ignored.
                    activeStop = false;
                    return "";
                }
            });
        }
    }

    public void setFunctionCallback(Function1<Goods, String> function1) {
        mFunction1 = function1;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
}
