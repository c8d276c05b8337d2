/*
 * Text view set up as a centred, clickable and focusable button.
 */
package com.map.common.ui.mapbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The kit's plain text button (confirm, cancel) in dialogs: centred, clickable text. */
public class MapCommonButton extends AppCompatTextView {

    public MapCommonButton(Context context) {
        this(context, null);
    }

    public MapCommonButton(Context context, AttributeSet attrs) {
        // Passes the platform's text view style, so views created in code get the same defaults as
        // unstyled views inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MapCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are set after the attributes are read, so they override any gravity, clickable or
        // focusable values given in XML.
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }
}
