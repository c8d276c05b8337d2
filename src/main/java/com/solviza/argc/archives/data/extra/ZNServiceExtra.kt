/*
 * Parcelable carrier of a nullable user id and archives id; the Parcelize plugin generates its
 * parcel code.
 */
package com.solviza.argc.archives.data.extra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ZNServiceExtra(val userId: String?, val archivesId: String?) : Parcelable
