/*
 * Concrete popup row; passes all three values to BasePopItemData unchanged.
 */
package com.solviza.ui.pro.personnel.pop

class PopItemData(
    resId: Int? = null,
    name: String? = null,
    iconUrl: String? = null
) : BasePopItemData(resId, name, iconUrl)
