/*
 * Wraps one title bar layout and offers setters that change its children's text, images,
 * visibility and click listeners. init() binds each child view by id into fields, looking the ids
 * up in two resource classes. Every other method reads those fields, so init() must have run
 * first. Some setters check for null and do nothing, while others dereference the field directly.
 * After onDestory clears several fields, the guarded setters become no-ops and the unguarded ones
 * that touch a cleared field throw NullPointerException.
 */
package com.solviza.pro.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.pro.view.ViewBase;

import farwolf.com.amap.R;

public class CommonTitleBar extends ViewBase {

    private TextView tv_title;
    private TextView tv_title_center;
    private ImageView iv_back,iv_right;
    private TextView bt_right,tv_message,tv_back;
    private LinearLayout ll_back;
    private View LayoutTitleBar;
    private Context context;

    /**
     * Clears context and five view fields. tv_title, tv_back, tv_message and LayoutTitleBar keep
     * their references, so setTitle, setTitleColor, showMessage and the bar visibility methods
     * still reach their views.
     */
    public void onDestory() {
        context = null;
        iv_back = null;
        ll_back = null;
        bt_right = null;
        iv_right=null;
        tv_title_center = null;
    }

    @Override
    public int getViewId() {
        return com.solviza.argc.R.layout.layout_titlebar_pro;
    }

    @Override
    public void init() {
        // The view is cast to LinearLayout but stored as a plain View; later code only sets its
        // visibility and background color.
        LayoutTitleBar = (LinearLayout) findViewById(R.id.layout_titlebar);
        tv_title_center = (TextView) findViewById(com.solviza.argc.R.id.tv_title_center);
        ll_back = (LinearLayout) findViewById(com.solviza.argc.R.id.ll_back);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_back = (TextView) findViewById(com.solviza.argc.R.id.tv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        bt_right = (TextView) findViewById(com.solviza.argc.R.id.bt_right);
        tv_message = (TextView) findViewById(com.solviza.argc.R.id.tv_message);
        iv_right= (ImageView) findViewById(R.id.iv_right);
    }

    public void hideTitleBar() {
        if (LayoutTitleBar != null) {
            LayoutTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same as showBackImage(true, resId): the back image becomes visible and shows the resource.
     */
    public void setBackImage(int resId) {
        showBackImage(true, resId);
    }

    public void setOnBackClick(View.OnClickListener listener) {
        ll_back.setOnClickListener(listener);
    }

    public void setOnRightButtonClick(OnClickListener listener) {
        bt_right.setOnClickListener(listener);
    }
    public void setOnRightImageClick(OnClickListener listener) {
        iv_right.setOnClickListener(listener);
    }

    public void setRightImage(int resId) {
        iv_right.setVisibility(VISIBLE);
        iv_right.setImageResource(resId);
    }

    public void setTitle(String text) {
        if (tv_title == null) {
            return;
        }
        tv_title.setText(text);
    }

    /**
     * Both title views receive the text, then tv_title is hidden with GONE and tv_title_center is
     * shown, so the tv_title_center copy is the one displayed. The guard checks only tv_title, so
     * tv_title_center must still be bound.
     */
    public void setTitle(String title, int centerresId) {
        if (tv_title == null) {
            return;
        }
        tv_title.setText(title);
        tv_title.setVisibility(View.GONE);
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(title);
    }

    public void setTitle(int resId) {
        if (tv_title == null) {
            return;
        }
        tv_title.setText(resId);
    }

    public void setTitleBarBackground(int color) {
        if (LayoutTitleBar != null) {
            LayoutTitleBar.setBackgroundColor(color);

        }
    }

    public void setTitleColor(int color) {
        if (tv_title == null) {
            return;
        }
        tv_title.setTextColor(color);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the back image keeps its layout space.
     */
    public void showBackImage(boolean show, int resId) {
        if (iv_back != null) {
            if (show) {
                iv_back.setVisibility(View.VISIBLE);
                iv_back.setImageResource(resId);
            } else {
                iv_back.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Passes null text, which leaves tv_back as it was.
     */
    public void showBackView(boolean show) {
        showBackView(show,null);
    }
    /**
     * The string resource is resolved first, so an invalid id throws Resources.NotFoundException
     * before any view changes.
     */
    public void showBackView(boolean show,int resId) {
        showBackView(show,getContext().getResources().getString(resId));
    }
    /**
     * The guard is on iv_back. Hiding acts on the whole ll_back, and showing makes ll_back and
     * iv_back visible again. Null or empty text leaves tv_back unchanged.
     */
    public void showBackView(boolean show,String text) {
        if (iv_back != null) {
            if (show) {
                ll_back.setVisibility(View.VISIBLE);
                iv_back.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    tv_back.setVisibility(View.VISIBLE);
                    tv_back.setText(text);
                }
            } else {
                ll_back.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Showing with null or empty msg keeps the previous text. Hiding uses GONE, unlike the back
     * and right-button methods, so the message gives up its space.
     */
    public void showMessage(boolean isMessage,String msg){
        if(tv_message!=null){
            if(isMessage){
                tv_message.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(msg)){
                    tv_message.setText(msg);
                }
            }else{
                tv_message.setVisibility(View.GONE);
                }
        }
    }

    public void showRightButton(boolean show) {
                showRightButton(show,null);
    }
    /**
     * Unlike the two-argument version, this neither null-checks iv_right nor tints the image.
     */
    public void showRightImage(boolean show) {
        iv_right.setVisibility(show?VISIBLE:GONE);
    }
    public void showRightButton(boolean show,int resId) {
        showRightButton(show,getContext().getResources().getString(resId));
    }
    /**
     * The tint is applied after setImageResource, so getDrawable returns the newly set image. The
     * tint color is a fixed resource, not a parameter.
     */
    public void showRightImage(boolean show,int resId){
        if (iv_right != null) {
            if (show) {
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(resId);
                final Drawable wrappedDrawable = DrawableCompat.wrap(iv_right.getDrawable());
                DrawableCompat.setTint(wrappedDrawable, ColorUtils.getColor(R.color.argclib_weather_c_1D2C51));
            } else {
                iv_right.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Non-empty text is written in both branches. A hidden button can therefore get its label
     * ahead of time and keep it when it is later shown with null.
     */
    public void showRightButton(boolean show,String text) {
        if (bt_right != null) {
            if (show) {
                bt_right.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    bt_right.setText(text);
                }
            } else {
                bt_right.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    bt_right.setText(text);
                }
            }
        }
    }

    /**
     * The color is applied only together with non-empty text. In the hidden branch the fixed
     * color_00A256 is used, not textColorResId. For example, showRightButton(false, "Save", c)
     * sets "Save" in color_00A256, and showRightButton(true, null, c) changes only the visibility.
     */
    public void showRightButton(boolean show,String text,int textColorResId) {
        if (bt_right != null) {
            if (show) {
                bt_right.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    bt_right.setText(text);
                    bt_right.setTextColor(getContext().getResources().getColor(textColorResId));
                }
            } else {
                bt_right.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(text)) {
                    bt_right.setText(text);
                    bt_right.setTextColor(getContext().getResources().getColor(com.solviza.argc.R.color.color_00A256));
                }
            }
        }
    }
    public void showTitleBar() {
        if (LayoutTitleBar != null) {
            LayoutTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each getter returns the bound view directly. After onDestory, the back image, back view,
     * right button and right image getters return null.
     */
    public ImageView getBackImage() {
        return iv_back;
    }


    public View getBackView() {
        return ll_back;
    }

    public TextView getRightButton() {
        return bt_right;
    }

    public ImageView getRightImage() {
        return iv_right;
    }

    public TextView getTitleTv() {
        return tv_title;
    }

    /**
     * The context is only stored in the field; other methods call getContext() instead.
     */
    public CommonTitleBar(Context context) {
        super(context);
        this.context = context;
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
