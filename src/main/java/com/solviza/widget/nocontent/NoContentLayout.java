/*
 * An empty-state page view whose binding shows an image (emptrySrcIc) and a description (descTv).
 * The constructors that take source and page store those values and then call setupUI. setupUI
 * enlarges the image and adjusts the description margins only when page equals LandAnalysis's
 * simple class name. It also sets the description from content when content is not empty.
 * transparent and setupTips return this, so they can be chained after construction.
 */
package com.solviza.widget.nocontent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.WidgetNoContentLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.widget.lands.LandAnalysis;

public class NoContentLayout extends BasePageView<WidgetNoContentLayoutBinding> {

    /**
     * Drawable resource id for the image; setupUI applies it only when it is greater than 0, so
     * the default -1 keeps the layout's own image.
     */
    public int source = -1;
    public String page = "";
    public String content = "";

    public NoContentLayout(@NonNull Context context) {
        super(context);
    }

    public NoContentLayout(@NonNull Context context, int source, String page, String content) {
        super(context);
        this.source = source;
        this.page = page;
        this.content = content;
        // Called after the fields are assigned, because setupUI reads page, source and content.
        setupUI();
    }

    public NoContentLayout(@NonNull Context context, int source, String page) {
        super(context);
        this.source = source;
        this.page = page;
        // content keeps its default "", so setupUI leaves the description text unchanged.
        setupUI();
    }

    public NoContentLayout transparent() {
        if (mBinding != null) {
            mBinding.mContainerLayout.setBackgroundColor(Color.TRANSPARENT);

            ViewGroup.LayoutParams layoutParams = mBinding.emptrySrcIc.getLayoutParams();

            // If the image has no layout params yet, neither its height nor its icon is changed.
            if (layoutParams != null){
                layoutParams.height = SizeUtils.dp2px(127);
                mBinding.emptrySrcIc.setLayoutParams(layoutParams);
                mBinding.emptrySrcIc.setImageResource(R.drawable.icon_no_content);
            }
        }
        return this;
    }

    public NoContentLayout setupTips(String  tips){
        if(mBinding!=null){
            mBinding.descTv.setText(tips);
        }
        return this;
    }


    /**
     * The XML-style constructors do not call setupUI, so source, page and content have no effect
     * on these instances.
     */
    public NoContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoContentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_no_content_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setupUI() {
        // Any exception, for example from a null mBinding, is caught and only logged in debug,
        // which leaves the view partly set up.
        try {
            if (Debug.debug()) {
                Log.e("空布局", "===>>[" + page + "]");
            }
            if (ObjectUtils.isNotEmpty(page)) {
                String tag = LandAnalysis.class.getSimpleName();
                if (page.equals(tag)) {
                    ViewGroup.LayoutParams layoutParams = mBinding.emptrySrcIc.getLayoutParams();

                    if (layoutParams != null){
                        layoutParams.height = SizeUtils.dp2px(127);
                        mBinding.emptrySrcIc.setLayoutParams(layoutParams);
                        if (source > 0) {
                            mBinding.emptrySrcIc.setImageResource(source);
                        }
                    }

                      //描述布局
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.descTv.getLayoutParams();
                    if (marginLayoutParams != null){
                        marginLayoutParams.topMargin = SizeUtils.dp2px(21);
                        marginLayoutParams.bottomMargin = SizeUtils.dp2px(12);
                        mBinding.descTv.setLayoutParams(marginLayoutParams);
                    }

                }
            }

            if (ObjectUtils.isNotEmpty(content)) {
                mBinding.descTv.setText(content);
            }
        } catch (Exception e) {
            if (Debug.debug()) {
                Log.e("空布局", "===>>[" + e + "]");
            }
        }
    }

}
