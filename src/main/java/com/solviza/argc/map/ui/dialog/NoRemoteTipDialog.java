/*
 * Shows a tip dialog built from one fixed layout. Both constructors pass that layout to
 * BaseDialog, and the second also passes a theme resource.
 */
package com.solviza.argc.map.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.map.R;
import com.solviza.argc.map.databinding.NoRemoteTipDialogBinding;

public class NoRemoteTipDialog
        extends BaseDialog <NoRemoteTipDialogBinding> {

    public NoRemoteTipDialog(@NonNull Context context) {
        super(context, R.layout.argclib_map_dialog_no_remote);
    }

    /**
     * Nothing is bound here, so the layout is shown as inflated, with no listeners and no data.
     */
    @Override
    protected void initDataBinding(NoRemoteTipDialogBinding noRemoteTipDialogBinding) {

    }

    public NoRemoteTipDialog(@NonNull Context context, int themeResId
    ){
        super(context,themeResId,R.layout.argclib_map_dialog_no_remote);
    }


}
