package com.solviza.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

/**
 * The main screen's bottom bar: home, farm, message, service and my. A tab shows only once the
 * user's menu rights allow it ({@link #showItem(int)}). Tapping a tab checks it and tells the
 * listener; the farm tab opens a screen of its own, so it is reported but never stays checked. The
 * message tab carries the unread message count, the my tab a dot for unread service records.
 */
public class BottomNavigationView extends LinearLayout {

    /** Called when a tab is tapped or checked from code. */
    public interface OnCheckedChangeListener {
        /**
         * @param checkedId the tab's id (R.id.btn_home, btn_farm, btn_message, btn_service, btn_my)
         * @param isChecked true when the tab became checked (or the farm tab was tapped), false when
         *                  the tab that already was checked was tapped again
         */
        void onCheckedChanged(@IdRes int checkedId, boolean isChecked);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_CHECKED = Color.parseColor("#1EB35C");
    private static final int COLOR_BADGE = Color.parseColor("#F34B4B");

    private final SparseArray<FrameLayout> mItems = new SparseArray<>();
    private final SparseArray<TextView> mTitles = new SparseArray<>();
    private TextView mMessageBadge;
    private View mMyDot;
    @IdRes
    private int mCheckedId = View.NO_ID;
    @Nullable
    private OnCheckedChangeListener mListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(52));
        addItem(R.id.btn_home, "首页");
        addItem(R.id.btn_farm, "农场");
        addItem(R.id.btn_message, "消息");
        addItem(R.id.btn_service, "服务");
        addItem(R.id.btn_my, "我的");
        mMessageBadge = new TextView(context);
        mMessageBadge.setTextColor(Color.WHITE);
        mMessageBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mMessageBadge.setGravity(Gravity.CENTER);
        mMessageBadge.setMinWidth(dp(16));
        mMessageBadge.setPadding(dp(4), 0, dp(4), 0);
        mMessageBadge.setBackground(badge());
        mMessageBadge.setVisibility(GONE);
        mItems.get(R.id.btn_message).addView(mMessageBadge, badgeParams(dp(16)));
        mMyDot = new View(context);
        mMyDot.setBackground(badge());
        mMyDot.setVisibility(GONE);
        mItems.get(R.id.btn_my).addView(mMyDot, badgeParams(dp(8)));
    }

    private void addItem(@IdRes int id, String title) {
        FrameLayout item = new FrameLayout(getContext());
        item.setId(id);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(COLOR_NORMAL);
        item.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dp(52), Gravity.CENTER));
        item.setOnClickListener(v -> onItemClick(id));
        // Every tab waits for the user's menu rights (A001 to A005) before it shows.
        item.setVisibility(GONE);
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mItems.put(id, item);
        mTitles.put(id, text);
    }

    private FrameLayout.LayoutParams badgeParams(int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        if (height == dp(8)) {
            lp.width = height;
        }
        lp.leftMargin = dp(22);
        lp.topMargin = dp(4);
        return lp;
    }

    private GradientDrawable badge() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(COLOR_BADGE);
        d.setCornerRadius(dp(8));
        return d;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void onItemClick(@IdRes int id) {
        if (id == R.id.btn_farm) {
            // The farm tab opens the farm map; the checked tab stays where it was.
            notifyListener(id, true);
            return;
        }
        if (id == mCheckedId) {
            notifyListener(id, false);
            return;
        }
        applyChecked(id);
        notifyListener(id, true);
    }

    private void notifyListener(int id, boolean isChecked) {
        if (mListener != null) {
            mListener.onCheckedChanged(id, isChecked);
        }
    }

    private void applyChecked(@IdRes int id) {
        mCheckedId = id;
        for (int i = 0; i < mTitles.size(); i++) {
            TextView text = mTitles.valueAt(i);
            boolean checked = mTitles.keyAt(i) == id;
            text.setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
            text.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
            mItems.get(mTitles.keyAt(i)).setSelected(checked);
        }
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /** Checks the tab and tells the listener, unless the tab already is the checked one. */
    public void setChecked(@IdRes int id) {
        if (id == mCheckedId || mItems.get(id) == null) {
            return;
        }
        applyChecked(id);
        notifyListener(id, true);
    }

    @IdRes
    public int getCheckedId() {
        return mCheckedId;
    }

    public void showItem(@IdRes int id) {
        FrameLayout item = mItems.get(id);
        if (item != null) {
            item.setVisibility(VISIBLE);
        }
    }

    public void hideItem(@IdRes int id) {
        FrameLayout item = mItems.get(id);
        if (item != null) {
            item.setVisibility(GONE);
        }
    }

    /** The tab's title, or null for an unknown id. */
    @Nullable
    public String getButtonTitle(@IdRes int id) {
        TextView text = mTitles.get(id);
        return text == null ? null : text.getText().toString();
    }

    /** Shows the unread message count on the message tab; 0 hides it, above 99 shows "99+". */
    public void setupUnreadMessageCount(int count) {
        if (count <= 0) {
            mMessageBadge.setVisibility(GONE);
        } else {
            mMessageBadge.setText(count > 99 ? "99+" : String.valueOf(count));
            mMessageBadge.setVisibility(VISIBLE);
        }
    }

    /** Shows a dot on the my tab while service records are unread. */
    public void setupUnread(int count) {
        mMyDot.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
