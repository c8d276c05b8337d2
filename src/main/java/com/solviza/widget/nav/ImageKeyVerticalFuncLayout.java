package com.solviza.widget.nav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.R;
import com.solviza.util.BadgeUtils;
import com.solviza.widget.hn.WidgetAbsLinearlayout;

/**
 * Vertical entry with an icon, key text, unread marker and optional shadow layers that are looked
 * up lazily.
 */
public class ImageKeyVerticalFuncLayout extends WidgetAbsLinearlayout {
    public String mCurrentDesc="";
    public String mValue="";
    public ImageView mImages;
    public TextView mKeys;

    public TextView mUnreadTips;
    public ImageView mShadowImages;
    public TextView mShadowUnread;
    public FrameLayout mShadowLayer3;

    public View mShadowLayer2;
    public View mShadowLayer1;
    public FrameLayout mShadowContentlayout;

    public boolean isSelc;
    public boolean hideArrow;
    public boolean isHideLine;

    /**
     * Read from the attributes; gates the shadow views and the unread count.
     */
    public boolean mShowShadowSwitch;
    public int mKeyPaddingLeft;
    public int mValuePaddingLeft;
    public int mKeyPaddingRight;
    public int mValuePaddingRight;

    public ImageKeyVerticalFuncLayout(Context context) {
        super(context);
    }

    public ImageKeyVerticalFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageKeyVerticalFuncLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * With the shadow switch off, the count is ignored and both markers are hidden. Otherwise 3
     * shows them, and 0 or -1 hides them.
     */
    public void setBadgeCount(int count){
        if (mShowShadowSwitch) {
            // Loads the shadow views first so that mShadowUnread can be updated too.
            tryLazyLoad();
            BadgeUtils.setCount(count, getContext());
            if (mUnreadTips != null) {
                tryShowUnreadMsg(count, mUnreadTips);
            }
            if(mShadowUnread!=null){
                tryShowUnreadMsg(count,mShadowUnread);
            }
        }else{
            tryShowUnreadMsg(0, mUnreadTips);
            tryShowUnreadMsg(0, mShadowUnread);
        }
    }

    /**
     * True shows the shadow layers and false hides them. The key text is always raised so it stays
     * above the layers.
     */
    public void tryZoom(boolean zoomOut){
        if(mShowShadowSwitch) {
            tryLazyLoad();

            mShadowLayer1.setVisibility(zoomOut ? VISIBLE : GONE);
            mShadowLayer2.setVisibility(zoomOut ? VISIBLE : GONE);
            mShadowContentlayout.setVisibility(zoomOut ? VISIBLE : GONE);
        }
        mKeys.bringToFront();
    }

    /**
     * 首次需要时再查找阴影相关的视图
     */
    public void tryLazyLoad(){
        // A null mShadowContentlayout marks "not loaded yet"; if the view is never found, the
        // lookups repeat on each call.
        if (mShowShadowSwitch && (mShadowContentlayout==null)){
            mShadowImages=findViewById(R.id.shadow_images);
            mShadowUnread=findViewById(R.id.shadow_unread);
            mShadowLayer1 =  findViewById(R.id.shadow_layer1);
            mShadowLayer2 =  findViewById(R.id.shadow_layer2);
            mShadowContentlayout =findViewById(R.id.shadow_layer3);
        }
    }

    /**
     * The parameter hides the field of the same name; a null view is ignored.
     */
    private void tryShowUnreadMsg(int count, TextView mUnreadTips) {
        if (mUnreadTips==null){
            return;
        }
        if (count<=0){
            mUnreadTips.setVisibility(GONE);
        }else{
            mUnreadTips.setVisibility(VISIBLE);
        }

    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        mImages= findViewById( R.id.images);
        mKeys=findViewById(R.id.keys);
        mUnreadTips=findViewById(R.id.unread);
        Context context = getContext();
        // Without attributes the defaults are kept and the key text becomes "".
        if (context != null && attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueStyle);
            // Indexes are positions within R.styleable.KeyValueStyle and must follow its
            // declaration order.
            mCurrentDesc=typedArray.getString(6) ;
            mValue = typedArray.getString(20);
            isSelc = typedArray.getBoolean(11,false);
            // -1 is the "not set" marker, so an attribute equal to opaque white (0xFFFFFFFF) is
            // skipped.
            int keyTextColor = typedArray.getColor(7, -1);

            if (keyTextColor != -1) {
                try{
                    // First read as a colour resource id; if no such resource exists, the value is
                    // used as a raw colour.
                    mKeys.setTextColor(ColorUtils.getColor(keyTextColor));
                } catch (Resources.NotFoundException err) {
                    if (keyTextColor != -1) {
                        try {
                            mKeys.setTextColor(keyTextColor);
                        }catch (Exception innerErr){}
                    }
                }
            }

            // getDimension returns pixels as a float, and the cast truncates, e.g. 10.7 becomes
            // 10.
            mKeyPaddingLeft = (int) typedArray.getDimension(9, 0);
            mKeyPaddingRight = (int) typedArray.getDimension(10, 0);
            mValuePaddingLeft = (int) typedArray.getDimension(14, 0);
            mValuePaddingRight = (int) typedArray.getDimension(15, 0);

            int imageResource = typedArray.getResourceId(4, 0);
            if (imageResource != 0) {
                try {
                    mImages.setImageResource(imageResource);
                    mShadowImages.setImageResource(imageResource);
                }catch (Exception err) {

                }
            }

            hideArrow=typedArray.getBoolean(0,false);
            mShowShadowSwitch=typedArray.getBoolean(12,false);

            isHideLine = typedArray.getBoolean(2,false);
            // Must stay after the last attribute read.
            typedArray.recycle();
        }
        // Turns a null or empty description into "", so the key text is never null.
        if(TextUtils.isEmpty(mCurrentDesc)){
            mCurrentDesc="";
        }

        mKeys.setText(mCurrentDesc);
    }

    @Override
    public int resid() {
        vertical();
        return R.layout.widget_image_key_vertical_func_layout;
    }
}
