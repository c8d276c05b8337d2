/*
 * Preview outcomes: finish, or a cropped image's result Uri plus an address.
 */
package com.solviza.recognition.widget

import android.net.Uri

sealed class PreviewAction {
    object Finish : PreviewAction()
    data class BitmapCropped(val resultUri: Uri, val address: String) : PreviewAction()
}
