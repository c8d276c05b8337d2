/* Stand-in for FlowLayout (com.zhy.view.flowlayout): a flow of adapter-made tags with tag clicks (not served by the registry). */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Adds one child per adapter item; a tap on a tag is reported with its position. */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    /**
     * Each tag view is added as it is, with no checkable wrapper and no selection state, unlike
     * the library, which wraps every tag and can toggle its selection on tap.
     */
    private <T> void bind(TagAdapter<T> adapter, int position) {
        View tagView = adapter.getView(this, position, adapter.getItem(position));
        if (tagView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tagView.getParent()).removeView(tagView);
        }
        ViewGroup.LayoutParams lp = tagView.getLayoutParams();
        MarginLayoutParams params = lp == null ? (MarginLayoutParams) generateDefaultLayoutParams()
                : lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                : new MarginLayoutParams(lp);
        addView(tagView, params);
        tagView.setOnClickListener(v -> {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
            }
        });
    }

    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            bind(mTagAdapter, i);
        }
    }
}
