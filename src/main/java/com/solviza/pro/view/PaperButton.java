/*
 * Subclasses the shared PaperButton without changes; each constructor passes its arguments
 * straight to the matching parent constructor, so the view can be built in code or inflated from
 * XML.
 */
package com.solviza.pro.view;

import android.content.Context;
import android.util.AttributeSet;

/** The pro module's flat button (the app's PaperButton). */
public class PaperButton extends com.solviza.widget.PaperButton {

    public PaperButton(Context context) {
        super(context);
    }

    public PaperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
