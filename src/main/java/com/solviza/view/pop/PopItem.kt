package com.solviza.view.pop

/**
 * One plain row of a [CommonListPop]: its text, and optionally an icon resource or icon URL.
 */
class PopItem @JvmOverloads constructor(
    name: String? = null,
    resId: Int? = null,
    iconUrl: String? = null
) : BasePopItemData(resId, name, iconUrl)
