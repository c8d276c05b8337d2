/*
 * A view whose measured height always equals the status bar height from
 * BarUtils.getStatusBarHeight, whatever the parent offers. overfloatStatusBar uses the same height
 * as top padding, pushing the view's content below that height.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class SystemStatusBar extends View{
    private Context ct;
    public SystemStatusBar(Context context){
        // The shorter constructors delegate with null attributes and a -1 style attribute, so all
        // three reach the one that stores the context.
        this(context,null);
    }

    public SystemStatusBar(Context context, AttributeSet attrs){
        this(context,attrs,-1);
    }

    public SystemStatusBar(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        ct = context;
    }

    /**
     *  初始状态栏的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpecSize = BarUtils.getStatusBarHeight();
        // The height ignores heightMeasureSpec entirely and is fixed to the status bar height.
        setMeasuredDimension(widthMeasureSpec, heightSpecSize);
    }

    public void overfloatStatusBar(){
        setPadding(0, BarUtils.getStatusBarHeight(),0,0);
    }

}
