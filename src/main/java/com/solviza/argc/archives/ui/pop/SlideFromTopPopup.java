/*
 * Base for popups that slide in from the top edge and back out toward it by 350dp; subclasses
 * supply the content layout, which must contain a view with id listView because the translate
 * animations are attached to that view.
 */
package com.solviza.argc.archives.ui.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.archives.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class SlideFromTopPopup extends BasePopupWindow {
    public SlideFromTopPopup(Context context) {
        super(context);
        // Only the one-argument constructor aligns the background; the sized constructor leaves
        // the library default.
        setAlignBackground(true);
    }

    public SlideFromTopPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation showAnim = new TranslateAnimation(0, 0, -SizeUtils.dp2px(350), 0);
        // A zero duration makes the 350dp slide complete at once, so the popup appears without
        // visible motion.
        showAnim.setDuration(0L);
        return showAnim;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnim = new TranslateAnimation(0, 0, 0, -SizeUtils.dp2px(350));
        dismissAnim.setDuration(0L);
        return dismissAnim;
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.listView);
    }
}
