/*
 * A form element that can be linked to another and is told, through bit flags, which of its states
 * to change.
 */
package com.solviza.argc.farming.view.form;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;

public interface ILink {

    @IntRange(from = ILink.NotifyType.SHOW, to = NotifyType.ALL)
    @IntDef(flag = true, value = {
            NotifyType.SHOW,
            NotifyType.ENABLE,
            NotifyType.REQUIRED,
            NotifyType.CLEAR_DATA,
            NotifyType.ALL,
    })
    @interface NotifyType {
        // The flags sit four bits apart, so they can be OR-combined; ALL is their union.
        int SHOW = 1;
        int ENABLE = 1 << 4;
        int REQUIRED = 1 << 8;
        int CLEAR_DATA = 1 << 12;
        int ALL = SHOW | ENABLE | REQUIRED | CLEAR_DATA;
    }

    void link(ILink to);

    void onNotify(@NotifyType int type, boolean show);
}
