/*
 * Holds app-wide mutable settings in nested singleton objects; each is a plain var with a default,
 * read and reassigned by other code, with no synchronization.
 */
package com.solviza.core.app

import androidx.annotation.LayoutRes

import com.solviza.core.R

object GlobalConfig {
    const val SP_DEFAULT_SPACE = "default.core"

    var gIsSaveLog = false

    object LoadingDialog {
        var gIsNeedLoadingDialog = false
        var gLoadingDialogCancelable = false
        var gLoadingDialogCanceledOnTouchOutside = false
        // Computed once from the initial values above; later changes to them are not reflected
        var gIsCancelConsumingTaskWhenLoadingDialogCanceled =
            gLoadingDialogCancelable || gLoadingDialogCanceledOnTouchOutside
    }

    object AppBar {
        @LayoutRes
        var gAppBarLayoutId: Int? = null
    }

    object StartAndFinish {
        var gIsViewModelNeedStartAndFinish = false
        var gIsViewModelNeedStartForResult = false
    }

    object ImageView {
        var placeholderRes: Int? = null

        var errorRes: Int? = null
    }

    object StatusBar {
        var statusBarIsDark = true
    }

    object EmptyView {
        /**
         * Defaults to an image bundled in this module's resources.
         */
        var emptyImage = R.mipmap.core_no_data
    }
}
