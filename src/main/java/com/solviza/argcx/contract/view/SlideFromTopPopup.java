/*
 * Base popup that slides its content in from above and back up when closed. Both animations move
 * 350dp vertically over 200 ms, whatever the content's actual height, and subclasses supply only
 * the content.
 */
package com.solviza.argcx.contract.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.yalantis.ucrop.util.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public abstract class SlideFromTopPopup extends BasePopupWindow {

    public SlideFromTopPopup(Context context) {
        super(context);
    }

    public SlideFromTopPopup(Context context, int width, int height) {
        super(context, width, height);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Moves from the resting position up by 350dp, the reverse of the show animation.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ScreenUtils.dip2px(getContext(), 350));
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts 350dp above the resting position and ends there.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -ScreenUtils.dip2px(getContext(), 350), 0);
        animation.setDuration(200);
        return animation;
    }
}
