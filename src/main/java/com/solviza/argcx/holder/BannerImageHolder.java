package com.solviza.argcx.holder;

import android.view.View;

/** Holder of one image page of the banner; the image view is the page itself. */
public class BannerImageHolder extends com.youth.banner.holder.BannerImageHolder {

    public BannerImageHolder(View view) {
        super(view);
    }
}
