/*
 * Check box that can be switched off for a while and later returned to its earlier checked state;
 * saveState, setPause and setRestore share restoreCheckState under the instance lock.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckBox extends AppCompatCheckBox {

    /**
     * Null means no state is pending; a non-null value is the checked state that setRestore will
     * apply.
     */
    private Boolean restoreCheckState;

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public synchronized void saveState() {
        restoreCheckState = isChecked();
    }

    public synchronized void setPause() {
        // Keeps the first saved value, so repeated pauses don't overwrite it with false. Example:
        // a checked box after setPause twice is unchecked with true still saved; setRestore checks
        // it again and resets the field to null.
        if (restoreCheckState == null) {
            restoreCheckState = isChecked();
        }
        setChecked(false);
    }

    public synchronized void setRestore() {
        // Does nothing when no state was saved.
        if (restoreCheckState != null) {
            setChecked(restoreCheckState);
            restoreCheckState = null;
        }
    }

    public void setSwitch() {
        setChecked(!isChecked());
    }

}
