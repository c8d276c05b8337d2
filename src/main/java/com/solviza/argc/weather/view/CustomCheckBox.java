/*
 * Check box that can be forced off and later put back to its earlier state. setPause records the
 * current checked state once and unchecks the box. setRestore reapplies the recorded state and
 * clears it. saveState records the state without unchecking. The three are synchronized on the
 * instance.
 */
package com.solviza.argc.weather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckBox extends AppCompatCheckBox {
    /**
     * Null means no state is held; a non-null value is consumed by the next setRestore.
     */
    protected Boolean restoreCheckState;

    public CustomCheckBox(Context context) {
        super(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwitch(){
        setChecked(!isChecked());
    }

    // 保存Check状态
    public synchronized void saveState() {
        restoreCheckState = isChecked();
    }

    // 设置CompoundButton为未选中，保存当前状态
    public synchronized void setPause() {
        // Only the first pause records state, so a second pause does not overwrite it with false.
        if (restoreCheckState == null) {
            restoreCheckState = isChecked();
        }
        setChecked(false);
    }

    // 还原CompoundButton上次状态
    public synchronized void setRestore() {
        if (restoreCheckState != null) {
            setChecked(restoreCheckState);
            // Cleared so a later restore without a new pause does nothing.
            restoreCheckState = null;
        }
    }

}
