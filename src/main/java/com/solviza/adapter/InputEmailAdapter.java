package com.solviza.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Completions of an e-mail address: each row shows what was typed before the '@' followed by a
 * mail domain, the typed part of the domain highlighted.
 */
public class InputEmailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String mPrefix = "";
    private String mSuffix = "";

    public InputEmailAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /** The part before the '@'. */
    public String getPrefix() {
        return mPrefix;
    }

    public void setPrefix(String prefix) {
        mPrefix = prefix == null ? "" : prefix;
    }

    /** What was typed after the '@'. */
    public String getSuffix() {
        return mSuffix;
    }

    public void setSuffix(String suffix) {
        mSuffix = suffix == null ? "" : suffix;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        SpannableStringBuilder text = new SpannableStringBuilder(mPrefix).append(item);
        int start = text.length() - item.length();
        if (!mSuffix.isEmpty() && item.startsWith(mSuffix)) {
            text.setSpan(new ForegroundColorSpan(0xFF13C26B), start, start + mSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) helper.itemView).setText(text);
    }
}
