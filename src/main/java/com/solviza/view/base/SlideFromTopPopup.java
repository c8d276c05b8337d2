/*
 * Popup base that slides its animated view down from 350dp above into place and back up on
 * dismiss. Both moves are 200 ms translations, with dp converted to pixels by ScreenUtils.dp2px;
 * subclasses supply the rest of the popup.
 */
package com.solviza.view.base;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solviza.util.ScreenUtils;

import farwolf.com.amap.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 从顶部滑入滑出的弹窗
 */
public abstract class SlideFromTopPopup extends BasePopupWindow {

    public SlideFromTopPopup(Context context) {
        super(context);
    }

    public SlideFromTopPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateAnimateView() {
        // The content must contain a view with id listView, since that view is the one the
        // animations move.
        return findViewById(R.id.listView);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0.0f,-ScreenUtils.dp2px(getContext(),350),0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0.0f,0,-ScreenUtils.dp2px(getContext(),350));
        translateAnimation.setDuration(200);
        return translateAnimation;
    }
}
