/*
 * Carries the launch parameters as a Parcelable so they can travel in an Intent bundle to the
 * camera screen.
 */
package com.solviza.argc.recognition.config

import android.os.Parcel
import android.os.Parcelable

data class LauncherConfig constructor(

    val userId: String?,
    val clientId: String?,
    val clientSecret: String?,
    val navigationId: String?,
    val functionId: String?,
    val sdkNumber: Int = 1

) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them: five strings, then the
     * int. Any reordering would shift values into the wrong fields. The default of 1 does not
     * apply here, because the written int is always read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        parcel.writeString(navigationId)
        parcel.writeString(functionId)
        parcel.writeInt(sdkNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through the static field named CREATOR, so the
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<LauncherConfig> {
        override fun createFromParcel(parcel: Parcel): LauncherConfig {
            return LauncherConfig(parcel)
        }

        override fun newArray(size: Int): Array<LauncherConfig?> {
            return arrayOfNulls(size)
        }
    }
}
