package com.solviza.core.base

/**
 * Something that can show and close the page's loading dialog.
 */
interface ILoading {

    fun showLoadingDialog()

    fun dismissLoadingDialog()
}
