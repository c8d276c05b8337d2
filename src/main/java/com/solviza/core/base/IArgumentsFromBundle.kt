package com.solviza.core.base

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Reads the arguments a page was opened with (an activity's intent extras, a fragment's
 * arguments, or the bundle a view model was handed). Every reader returns its default, or null,
 * when there is no bundle or no entry under the key.
 */
interface IArgumentsFromBundle {

    val bundle: Bundle?

    fun getStringFromBundle(key: String, defaultValue: String? = null): String? =
        bundle?.getString(key, defaultValue) ?: defaultValue

    fun getIntFromBundle(key: String, defaultValue: Int = 0): Int =
        bundle?.getInt(key, defaultValue) ?: defaultValue

    /**
     * Null (or the given default) when the entry is missing, so callers can tell "absent" from
     * "false".
     */
    fun getBooleanFromBundle(key: String, defaultValue: Boolean? = null): Boolean? {
        val args = bundle ?: return defaultValue
        if (!args.containsKey(key)) {
            return defaultValue
        }
        return args.get(key) as? Boolean ?: defaultValue
    }

    fun getSerializableFromBundle(key: String): Serializable? = bundle?.getSerializable(key)

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable?> getParcelableFromBundle(key: String): T? =
        bundle?.getParcelable<Parcelable>(key) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable?> getParcelableArrayListFromBundle(key: String): ArrayList<T>? =
        bundle?.getParcelableArrayList<Parcelable>(key) as ArrayList<T>?
}
