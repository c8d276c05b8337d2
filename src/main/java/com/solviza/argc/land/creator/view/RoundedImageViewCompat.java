package com.solviza.argc.land.creator.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The rounded colour swatch of the land confirm dialog (the "no colour" choice), a
 * RoundedImageView declared in the land creator's own package for its layout.
 */
public class RoundedImageViewCompat extends RoundedImageView {

    public RoundedImageViewCompat(Context context) {
        super(context);
    }

    public RoundedImageViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
