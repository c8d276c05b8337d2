/*
 * Shared popup row fields: drawable id, label and icon address.
 */
package com.solviza.ui.pro.personnel.pop

abstract class BasePopItemData(
    open var resId: Int? = null, open var name: String? = null, open var iconUrl: String? = null
)
