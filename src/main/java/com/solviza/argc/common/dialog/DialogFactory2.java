/*
 * Final utility class exposing one static dialog-building entry point that takes a creator, a
 * context and a layout id.
 */
package com.solviza.argc.common.dialog;

import android.app.Dialog;
import android.content.Context;

public final class DialogFactory2 {

    public static Dialog createDialog(IDialogCreator creator, Context context, int layoutId) {
        return null;
    }

}
