/*
 * A frame layout holding a course video view and the controls of a continue-playing bar: title,
 * name, time, a play-state icon, and continue and delete buttons. initView binds these by id from
 * the layout that resid names, then shows the paused icon. setPlaystateUi swaps the icon between
 * an animated GIF and a static image. setVisibility passes a refresh request to the video view
 * each time the layout is made visible.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solviza.argc.R;
import com.solviza.base.manager.GlideUtil;

/**
 * 课程播放模块功能性控件
 */

public class MiniWinPlayFuncLayout extends WidgetAbsFrameLayout {

    //课程播放视频界面
    public CourseVideoView mVideoCourse;
    public ImageView mIvContinuePlay;
    //视频 标题
    public TextView mTitleContinuePlay;
    public TextView mNameContinuePlay;
    public TextView mTimeContinuePlay;

    //视频播放状态
    public AppCompatImageView mIvVideo;

    public LinearLayout mBtContinuePlay;

    //删除
    public LinearLayout mDeleteContinuePlay;

    public MiniWinPlayFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniWinPlayFuncLayout(Context context) {
        super(context);
    }


    @Override
    public int resid() {
        return R.layout.mini_window_play_func_layout;
    }

    @Override
    public void initView() {

        mVideoCourse = (CourseVideoView) findViewById(R.id.video_course);
        mIvContinuePlay = (ImageView) findViewById(R.id.iv_continuePlay);
        mTitleContinuePlay = (TextView) findViewById(R.id.title_continuePlay);
        mNameContinuePlay = (TextView) findViewById(R.id.name_continuePlay);
        mTimeContinuePlay = (TextView) findViewById(R.id.time_continuePlay);
        mIvVideo = (AppCompatImageView) findViewById(farwolf.com.amap.R.id.iv_video);
        mBtContinuePlay = (LinearLayout) findViewById(R.id.bt_continuePlay);
        mDeleteContinuePlay = (LinearLayout) findViewById(R.id.delete_continuePlay);

        setPlaystateUi(false);
    }

    /**
     * 设置播放状态
     * @param play 是否正在播放
     */
    public void setPlaystateUi(boolean play) {
        if (mIvVideo != null) {
            if (play) {
                // The static image is cleared first, so the paused icon is not left showing in
                // place of the GIF.
                mIvVideo.setImageResource(0);
                GlideUtil.loadGifx(getContext(), R.mipmap.playing_white, mIvVideo);
            } else {
                mIvVideo.setImageResource(R.mipmap.mulu_4);
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // The refresh runs before super.setVisibility, while the layout still has its previous
            // visibility; INVISIBLE and GONE skip it.
            tryUpdateFlags();
        }
        super.setVisibility(visibility);
    }

    public void tryUpdateFlags() {
        // The field is null until initView has bound the views, so visibility changes before that
        // do nothing here.
        if (mVideoCourse != null) {
            mVideoCourse.tryUpdateFlags();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
