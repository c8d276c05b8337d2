/*
 * Shared row data for list popups: an optional drawable resource, a display name and an icon URL,
 * all nullable and null by default.
 */
package com.solviza.view.pop

abstract class BasePopItemData {
    open var resId: Int? = null
    open var name: String? = null
    open var iconUrl: String? = null

    constructor(resId: Int? = null, name: String? = null, iconUrl: String? = null) {
        this.resId = resId
        this.name = name
        this.iconUrl = iconUrl
    }
}
