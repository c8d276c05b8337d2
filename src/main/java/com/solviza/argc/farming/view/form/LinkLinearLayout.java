/*
 * A form layout that takes part in a one-way notification graph. setLinkTo registers this view on
 * another ILink, whose notifyDepends then calls onNotify on each registered view in turn. onNotify
 * reads bit flags from the type to show or hide the view, enable it, mark it required or clear its
 * data. Subclasses supply the required and clear behaviour.
 */
package com.solviza.argc.farming.view.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the linkTo attribute for SettingsItem and maps it to setLinkTo.
 */
@BindingMethods({
        @BindingMethod(type = SettingsItem.class, attribute = "linkTo", method = "setLinkTo"),
})
public class LinkLinearLayout extends LinearLayoutCompat implements ILink {
    // There is no duplicate check, so a linker added twice is notified twice.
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

    public void notifyDepends(@NotifyType int notifyType, boolean checked) {
        for (ILink linker : mDependLinkers) {
            linker.onNotify(notifyType, checked);
        }
    }

    // Flags combine. For example, type 0x11 with enable false hides and disables the view. The
    // clear flag acts only when enable is true.
    @Override
    public void onNotify(@NotifyType int type, boolean enable) { // 可以替换默认实现
        // visibility flag
        if ((type & 0x1) > 0) {
            setVisibility(enable ? View.VISIBLE : View.GONE);
        }
        // enabled flag
        if ((type & 0x10) > 0) {
            setEnabled(enable);
        }
        // required flag
        if ((type & 0x100) > 0) {
            setRequired(enable);
        }
        // clear-data flag
        if ((type & 0x1000) > 0) {
            if (enable)
                clearData();
        }
    }

    public void clearData() {
    }

    protected void setRequired(boolean required) {

    }

    @Override
    public void link(ILink linker) {
        mDependLinkers.add(linker);
    }

    // Registers this view as a dependent of linker, not the reverse.
    public void setLinkTo(ILink linker) {
        linker.link(this);
    }

    protected void setZero(boolean isZero) {
    }
}
