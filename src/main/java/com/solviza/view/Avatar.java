/*
 * Avatar widget built on WidgetAbsFrameLayout: resid supplies the layout, and initView binds the
 * ShapeableImageView and a cover ImageView. loadAvatar skips the load when the image's plain tag
 * already equals the URL and its KEY_TAG_DEF tag is "200". Otherwise it stores the URL as the tag
 * and loads through GlideUtil with head_default as the fallback. loadCover loads and shows the
 * cover, or hides it when no cover is given.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.ImageViewTag;
import com.solviza.widget.home.WidgetAbsFrameLayout;

/**
 * 头像模块
 */
public class Avatar extends WidgetAbsFrameLayout {

    public ShapeableImageView mShapeableImageView;
    public ImageView mCover;

    @Override
    public int resid() {
        return R.layout.widget_avatar_layout;
    }

    public Avatar(@NonNull Context context) {
        super(context);
    }

    public Avatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Avatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Avatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initView() {
        mShapeableImageView = findViewById(R.id.shapeableImageView);
        mCover = findViewById(R.id.cover);
    }

    /**
     * 加载头像
     * @param url 头像地址
     */
    public void loadAvatar(String url) {
        // Appending "" turns a null url into the string "null", so the equals check below cannot
        // throw.
        url = url + "";
        // Nothing is loaded while the base class holds no context.
        if (mContext != null) {
            //头像防止刷新进行判断
            Object tag = mShapeableImageView.getTag();
            Object tag2 = mShapeableImageView.getTag(ImageViewTag.KEY_TAG_DEF);
            if (url.equals(tag) && (tag2 == "200")) {
                if (Debug.debug()) {
                    Log.i("头像", "[头像无需更新]");
                }
                return;
            }

            // Only the URL tag is written here. The skip check also needs the KEY_TAG_DEF tag,
            // which this method never sets.
            mShapeableImageView.setTag(url);
            GlideUtil.loadx(mContext, url, mShapeableImageView, R.mipmap.head_default);
        }
    }

    /**
     * 加载封面
     * @param cover 封面地址
     */
    public void loadCover(String cover) {
        if(ObjectUtils.isNotEmpty(cover)){
            mCover.setVisibility(View.VISIBLE);
            // Passes 0 where loadAvatar passes its default image.
            GlideUtil.loadx(mContext, cover, mCover, 0);
        }else{
            // A null or empty cover hides the view, so an earlier cover does not stay visible.
            mCover.setVisibility(View.GONE);
        }

    }
}
