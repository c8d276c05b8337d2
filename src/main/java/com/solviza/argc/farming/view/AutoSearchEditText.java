/*
 * An EditText that turns typing into lookups through a SmartPopWindow and writes a picked Goods
 * back into itself. setupShadow(target) creates the popup for target. The no-argument setupShadow
 * uses this field as the target and also installs the text watcher. Each edit stores the text in
 * keyword and calls startQuery, which hands the keyword and a selection callback to the popup. On
 * selection the callback fills in the goods name and forwards the goods to the listener given to
 * setFunctionCallback, while activeStop keeps that programmatic edit from starting another query.
 */
package com.solviza.argc.farming.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.solviza.argc.farming.bean.Goods;
import com.solviza.argc.farming.view.smartpop.SmartPopWindow;

import kotlin.jvm.functions.Function1;

@SuppressLint("AppCompatCustomView")
public class AutoSearchEditText extends EditText {

    /**
     * True only while the selection callback is changing the text. afterTextChanged returns early
     * in that time, so the fill-in does not start a query.
     */
    public boolean activeStop = false;

    protected Function1<Goods, String> mFunction1;
    public SmartPopWindow mSmartPopWindow;

    public  View target;

    public AutoSearchEditText(Context context) {
        this(context, null);
    }

    public AutoSearchEditText setupShadow(){
        setupShadow(this);
        addTextChanged();
        return this;
    }


    public void startQuery(){
        // Does nothing until setupShadow has created the popup.
        if(mSmartPopWindow != null){
            mSmartPopWindow.setDefPage()
                    .setKeyword(keyword)
                    .setFunctionCallback(new Function1<Goods, String>() {
                        @Override
                        public String invoke(Goods goods) {

                            activeStop = true;
                            setText(goods.name);
                            setSelection(getText().length());

                            if(mFunction1 != null){
                                mFunction1.invoke(goods);
                            }

                            // Reset only after the listener has run, so any text the listener sets
                            // itself is not queried either.
                            activeStop = false;
                            return "";
                        }
                    });
        }
    }

    public AutoSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AutoSearchEditText setupShadow(View target){
        this.target = target;
        mSmartPopWindow = new SmartPopWindow(getContext(), "", target);

        return this;
    }


    public AutoSearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public String keyword;
    public TextWatcher mTextWatcher;

    public void addTextChanged(){

        // Runs on a later pass of the view's message queue, not during this call.
        post(new Runnable() {
            @Override
            public void run() {
                if(mTextWatcher == null){
                    mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            //主动修改,无需回调
                            if(activeStop) return;

                            keyword = editable.toString();
                            startQuery();

                        }
                    };
                }else{
                    // The watcher is created once. On repeat calls it is removed and then
                    // re-added, so it is never registered twice.
                    removeTextChanged();
                }

                addTextChangedListener(mTextWatcher);
            }
        });

    }

    public void removeTextChanged(){
        removeTextChangedListener(mTextWatcher);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setFunctionCallback(Function1<Goods, String> function1) {
        this.mFunction1 = function1;
    }
}
