/*
 * Serves as an abstract base for PopupWindows whose content comes from a data-binding layout.
 * Subclasses supply the layout id and the width and height. Each constructor calls initView, which
 * sets the background and touch flags, inflates mBinding, applies the size, sets the content view,
 * and finally calls the initLogic hook. Because this all runs inside the base constructor,
 * overrides run before any subclass field initializers.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class PopupWindowBase<Binding extends ViewDataBinding> extends PopupWindow {

    public final Context mContext;
    /**
     * Assigned before initView, so initLogic overrides can read it.
     */
    public boolean isSelected;
    public Binding mBinding;

    public abstract int resizeWidth();


    public abstract int getViewId(); //  类实现，返回了 视图ID


    public abstract int resizeHeight();

    public PopupWindowBase(Context context) {
        this.mContext = context;
        initView();
    }

    public PopupWindowBase(Context context, boolean isSelected) {
        this.mContext = context;
        this.isSelected = isSelected;
        initView();
    }

    public void initView() {
        setBackgroundBmp();
        setOutsideTouchable(true);
        setTouchable(true);
        // With no parent, the root is not attached anywhere until setContentView below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getViewId(), null, true);
        setWidth(resizeWidth());
        setHeight(resizeHeight());
        //绑定布局
        setContentView(mBinding.getRoot());

        // initLogic runs last, so overrides can already use mBinding and the content view.
        initLogic();
    }

    public void initLogic() {

    }


    public void setBackgroundBmp() {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.radius_top_round_black);
        BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        setBackgroundDrawable(drawable);
    }
}
