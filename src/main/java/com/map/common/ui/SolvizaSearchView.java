/*
 * Search field built from ui_layout_search, with an EditText and a search button, that reports the
 * typed text to a SearchListener. The style decides how a search starts. START shows the button
 * and turns off the keyboard action, while CENTER hides the button and lets the keyboard's search
 * action trigger it. Either path calls search, which passes the current text to the listener and
 * hides the keyboard. The hint is spanned text with a search icon, built by SpanUtils from an XML
 * attribute or a default.
 */
package com.map.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.map.common.ui.utils.KeyboardUtils;
import com.map.common.ui.utils.SpanUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 搜索view
 */
public class SolvizaSearchView extends FrameLayout {
    /**
     * Values for the searchStyle attribute and for setSearchStyle. Any value other than START is
     * handled as CENTER.
     */
    public final static int START = 0;
    public final static int CENTER = 1;
    private EditText editView;
    private TextView searchView;
    private SearchListener listener;
    /**
     * The last style passed to setSearchStyle, stored as given even when it is neither START nor
     * CENTER.
     */
    private int style;

    /**
     * Lets lint flag ints other than START and CENTER wherever this annotation is used. SOURCE
     * retention leaves nothing at run time.
     */
    @IntDef(value = {START, CENTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }

    public interface SearchListener {
        void onTextChanged(String key);
    }

    public SolvizaSearchView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public SolvizaSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SolvizaSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("ResourceAsColor")
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.ui_layout_search, this);
        editView = view.findViewById(R.id.editView);
        searchView = view.findViewById(R.id.tv_search);


        // The hint and the style are read from attrs when given; otherwise the defaults apply.
        String hilt = null;
        style = START;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SolvizaSearchView);
            hilt = a.getString(R.styleable.SolvizaSearchView_searchHilt);
            style = a.getInt(R.styleable.SolvizaSearchView_searchStyle, START);
            a.recycle();
        }

        // Style and hint both touch editView, so they must run after the findViewById calls above.
        setSearchStyle(style);
        setSearchHilt(hilt);

        editView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

        searchView.setOnClickListener(v -> search());
    }

    /**
     * Without a listener nothing happens, not even hiding the keyboard. The text is passed as it
     * is, whether empty or untrimmed.
     */
    void search() {
        if (listener != null) {
            listener.onTextChanged(editView.getText().toString());
            KeyboardUtils.hideSoftInput(editView);
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    public void setSearchHilt(String hilt) {
        // A null hint falls back to the fixed default text.
        if (hilt == null) {
            hilt = "请输入搜索关键词";
        }
        // Builds the hint on editView as icon, spacing, then text, all in one span chain.
        SpanUtils.with(editView)
                .appendImage(R.mipmap.ui_ic_search, 2)
                .appendSpace(12)
                .append(hilt)
                .setVerticalAlign(2)
                .setFontSize(16, true)
                .createHilt();
    }

    public void setSearchStyle(int style) {
        // Example: style 1 (CENTER), or any other value but 0, takes the else branch. That hides
        // the button and sets the keyboard's search action, which the editor listener turns into a
        // search.
        if (style == START) {
            editView.setGravity(Gravity.CENTER_VERTICAL);
            searchView.setVisibility(VISIBLE);
            editView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        } else {
            editView.setGravity(Gravity.CENTER);
            searchView.setVisibility(GONE);
            editView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
        this.style = style;
    }

    /**
     * Returns the raw stored value, which may be neither START nor CENTER.
     */
    public int getSearchStyle() {
        return style;
    }
}
