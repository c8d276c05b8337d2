/*
 * Linear layout that another ILink can drive. setLinkTo registers this view with the given linker,
 * and notifyDepends forwards a flag set and a boolean to every linker registered on this one.
 * onNotify reads the flags as hex bits to change visibility, enabled state or required state, or
 * to clear data.
 */
package com.solviza.widget.formedit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import java.util.ArrayList;
import java.util.List;

@BindingMethods({
        @BindingMethod(attribute = "linkTo",type = SettingsItem.class,method = "setLinkTo")
})
public class LinkLinearLayout extends LinearLayoutCompat implements ILink {
    // Empty here, as are setRequired and clearData, so the 0x100 and 0x1000 bits of onNotify do
    // nothing unless a subclass overrides them.
    protected void setZero(boolean rulesZero) {

    }

    protected void setRequired(boolean rulesRequired) {

    }

    public void clearData() {

    }
    // Keeps registration order and doesn't filter duplicates, so a linker linked twice is notified
    // twice.
    private final List<ILink> mDependLinkers = new ArrayList<>();

    public LinkLinearLayout(Context context) {
        super(context);
    }

    public LinkLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void link(ILink linker) {
        mDependLinkers.add(linker);
    }

    //== ILink
    public void notifyDepends(@ILink.NotifyType int notifyFlag, boolean cashcropUI) {
        for (ILink dependLinker : mDependLinkers) {
            dependLinker.onNotify(notifyFlag, cashcropUI);
        }
    }

    @Override
    public void onNotify(@ILink.NotifyType int notifyFlag, boolean forceNotify) {
        // Bits can combine: 0x11 both shows or hides the view and enables or disables it with the
        // same boolean. 0x1000 clears only when the boolean is true.
        if ((notifyFlag & 0x1) > 0) {
            setVisibility(forceNotify ? VISIBLE : GONE);
        }
        if ((notifyFlag & 0x10) > 0) {
            setEnabled(forceNotify);
        }
        if ((notifyFlag & 0x100) > 0) {
            setRequired(forceNotify);
        }
        if ((notifyFlag & 0x1000) > 0) {
            if (forceNotify) {
                clearData();
            }
        }
    }


    //== DataBinding

    public void setLinkTo(ILink linker) {
        linker.link(this);
    }
}
