/*
 * Shows a short text badge on a filled circle, pinned over an edge or corner of another view.
 * showBadgeView takes the target out of its parent and puts a FrameLayout in its place with the
 * target's layout params. It then adds the target and the badge to that frame, so the badge
 * overlays the target. Placement waits for layout: a runnable posted to the target reads the
 * target's size, shows the badge and sets its margins from the chosen gravity. Dragging is opt-in
 * through the constructors. When it is on, a long click starts a platform drag that uses the badge
 * as the shadow.
 */
package com.solviza.fertilizer.control.ui.view;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView extends AppCompatTextView {

    /**
     * The badge radius in pixels; the default of 15 gives a 30px circle.
     */
    private final int DEFAULT_BADGE_RADIO = 15;
    /**
     * The value is passed to setTextSize(float), which treats it as scaled sp units.
     */
    private final int DEFAULT_TEXT_SIZE = 5;
    private final int DEFAULT_TEXT_COLOR = 0xffffffff;
    private final int DEFAULT_BADGE_COLOR = 0xffff0000;
    private final int DEFAULT_BADGE_GRAVITY = Gravity.TOP | Gravity.RIGHT;

    private int mBadgeColor = DEFAULT_BADGE_COLOR;
    private int mBadgeRadio = DEFAULT_BADGE_RADIO;
    private int mBadgeGravity = DEFAULT_BADGE_GRAVITY;
    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mTextSize = DEFAULT_TEXT_SIZE;

    /**
     * The wrapper frame created in init. It takes the target's place in the target's original
     * parent and holds both the target and this badge.
     */
    private FrameLayout mFragmentLayout;
    /**
     * Set only on the first show of a target, when the wrapper is inserted into this parent.
     */
    private ViewGroup mTargetViewGroup;
    private int mTargetWidth;
    private int mTargetHeight;
    private Context mContext;
    /**
     * Set only through customStyle. The plain and attribute constructors leave it false and
     * install no long-click listener.
     */
    private boolean mEnableDrag;
    private View mTargetView;
    private String mText;

    public BadgeView(Context context) {
        super(context);
        init(context);
    }

    public BadgeView(Context context, @GravityDirection int gravity) {
        super(context);
        init(context);
        customStyle(gravity, false);
    }

    public BadgeView(Context context, boolean enableDrag) {
        super(context);
        init(context);
        customStyle(Gravity.TOP | Gravity.RIGHT, enableDrag);
    }

    public BadgeView(Context context, @GravityDirection int gravity, boolean enableDrag) {
        super(context);
        init(context);
        customStyle(gravity, enableDrag);
    }

    private void customStyle(@GravityDirection int gravity, final boolean enableDrag) {
        mEnableDrag = enableDrag;
        mBadgeGravity = gravity;
        // The listener returns true either way, so a long press is consumed even when dragging is
        // off.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (enableDrag) {
                    processDrag();
                }
                return true;
            }
        });
    }

    private void init(Context context) {
        mFragmentLayout = new FrameLayout(context);
        mFragmentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContext = context;
    }

    private void processDrag() {
        // The drag carries one empty plain-text item, and the shadow is drawn from this badge's
        // current appearance.
        ClipData.Item item = new ClipData.Item("");
        ClipData clipData = new ClipData("", new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN }, item);
        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(this);
        // startDragAndDrop is used from API 24 on; older releases fall back to startDrag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startDragAndDrop(clipData, dragShadowBuilder, null, 0);
        } else {
            startDrag(clipData, dragShadowBuilder, null, 0);
        }
    }

    /**
     * Margins are offsets inside the wrapper, which is sized like the target. With a 200x100
     * target and radius 15, TOP|RIGHT gives left 170, top 0, and CENTER_VERTICAL|RIGHT gives left
     * 170, top 35. A gravity not listed, such as TOP|LEFT, keeps 0,0.
     */
    private void processMargin() {
        int leftMargin = 0, topMargin = 0;
        switch (mBadgeGravity) {
            case Gravity.CENTER_VERTICAL | Gravity.LEFT:
                leftMargin = 0;
                topMargin = mTargetHeight / 2 - mBadgeRadio;
                break;
            case Gravity.CENTER_VERTICAL | Gravity.RIGHT:
                leftMargin = mTargetWidth - mBadgeRadio * 2;
                topMargin = mTargetHeight / 2 - mBadgeRadio;
                break;
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                leftMargin = mTargetWidth / 2 - mBadgeRadio;
                topMargin = 0;
                break;
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                leftMargin = mTargetWidth / 2 - mBadgeRadio;
                topMargin = mTargetHeight - mBadgeRadio * 2;
                break;
            case Gravity.TOP | Gravity.RIGHT:
                leftMargin = mTargetWidth - mBadgeRadio * 2;
                topMargin = 0;
                break;
            case Gravity.BOTTOM | Gravity.RIGHT:
                leftMargin = mTargetWidth - mBadgeRadio * 2;
                topMargin = mTargetHeight - mBadgeRadio * 2;
                break;
            case Gravity.BOTTOM | Gravity.LEFT:
                leftMargin = 0;
                topMargin = mTargetHeight - mBadgeRadio * 2;
                break;
        }
        // The cast holds because by the time the posted runnable calls this, the badge has been
        // added to the FrameLayout wrapper.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (!mEnableDrag) {// 是否允许拖拽
            // Returning false to the drag-started event means this view receives no further events
            // for that drag.
            return false;
        } else {
            return super.onDragEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableDrag) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The badge is hidden as soon as a drag-enabled finger moves.
            setVisibility(INVISIBLE);
        }
        return super.onTouchEvent(event);
    }

    private ShapeDrawable getShapeDrawable() {
        return new CircleDrawable(mBadgeRadio, mBadgeColor);
    }

    public void showBadgeView(View targetView) {
        showBadgeView(null, targetView, DEFAULT_TEXT_COLOR, DEFAULT_TEXT_SIZE, DEFAULT_BADGE_COLOR, DEFAULT_BADGE_RADIO);
    }

    public void showBadgeView(String text, View targetView) {
        showBadgeView(text, targetView, DEFAULT_TEXT_COLOR, DEFAULT_TEXT_SIZE, DEFAULT_BADGE_COLOR, DEFAULT_BADGE_RADIO);
    }

    public void showBadgeView(String text, final View targetView, int textColor, int textSize, int badgeColor, int badgeRadio) {
        // The target must also have a ViewGroup parent on the first call, because that parent is
        // cast and modified below.
        if (targetView == null) {
            throw new IllegalArgumentException("targetView view must not be null");
        }

        mTargetView = targetView;
        mBadgeRadio = badgeRadio;
        mTextColor = textColor;
        mTextSize = textSize;
        mBadgeColor = badgeColor;

        // On a repeat call the target already sits in the wrapper, so the swap and both addView
        // calls are skipped and no view is added twice.
        boolean alreadyShown = targetView.getParent() == mFragmentLayout;
        //使FrameLayout替代目标View
        if (!alreadyShown) {
            mTargetViewGroup = (ViewGroup) targetView.getParent();
            mTargetViewGroup.removeView(targetView);
            // The wrapper reuses the target's layout params, so it takes the same size rules.
            // addView without an index appends it after the parent's other children.
            mTargetViewGroup.addView(mFragmentLayout, targetView.getLayoutParams());
        }

        setTextColor(mTextColor);
        setTextSize(mTextSize);
        setGravity(Gravity.CENTER);
        // Null text, or text longer than three characters, leaves the previously set text
        // unchanged.
        if (text != null && text.length() <= 3) {
            mText = text;
            setText(mText);
        }

        if (text != null) {
            Rect textBounds = new Rect();
            getPaint().getTextBounds(text, 0, text.length(), textBounds);

            // The radius grows so the circle covers the text. For example, a 40px text width with
            // radius 15 gives 40 >= 30, so the radius becomes 21 and the diameter 42.
            if (text.length() <= 3 && textBounds.width() >= mBadgeRadio * 2) {
                mBadgeRadio = (textBounds.width() / 2) + 1;
            }
        }
        // The badge stays invisible until the posted runnable has given it its margins.
        setVisibility(INVISIBLE);
        // The background is built after any radius change so the circle uses the final radius.
        setBackground(getShapeDrawable());

        if (!alreadyShown) {
            // The target is added before the badge, so the badge, as the later FrameLayout child,
            // draws on top.
            mFragmentLayout.addView(targetView);
            mFragmentLayout.addView(this);
        }

        //必须在targetView进行onMeasure之后，才可获取到正确的宽高数值
        targetView.post(new Runnable() {
            @Override
            public void run() {
                mTargetWidth = targetView.getWidth();
                mTargetHeight = targetView.getHeight();
                setVisibility(VISIBLE);
                // Runs after the sizes above are stored, because processMargin computes its
                // offsets from them.
                processMargin();
            }
        });
        // On repeat calls this is still the parent recorded on the first call.
        mTargetViewGroup.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Attribute-inflated badges keep dragging off and the default TOP|RIGHT gravity.
     */
    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
