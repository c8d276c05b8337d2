/*
 * A base for popups whose view with id popup_anima slides down into place from 350 dp above on
 * show, and back up on dismiss, each over 200 ms.
 */
package com.solviza.pro.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solviza.argc.R;
import com.solviza.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class SlideFromTopPopup extends BasePopupWindow {


    public SlideFromTopPopup(Context context) {
        super(context);
        // Only this constructor turns on background alignment; the sized constructor leaves the
        // library default.
        setAlignBackground(true);
    }

    public SlideFromTopPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The offset is 350 dp converted through ScreenUtils.dp2px, and the view moves from its
        // resting place upward by that amount.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,
                0,-ScreenUtils.dp2px(getContext(),350));
        translateAnimation.setDuration(200);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,
                -ScreenUtils.dp2px(getContext(),350),0);
        translateAnimation.setDuration(200);
        return translateAnimation;
    }
}
