/*
 * List row that carries a script string along with its name and icon URL, leaving resId null.
 */
package com.solviza.view.pop

class CommonJsDialogList : BasePopItemData {

    var js: String? = null

    constructor(name: String? = null, iconUrl: String? = null, js: String? = null) : super(
        name = name,
        iconUrl = iconUrl
    ) {
        this.js = js
    }
}
