/*
 * Adapts a plain title into the tab layout library's CustomTabEntity, so tabs show text only.
 */
package com.solviza.argc.monitor.data

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    var title: String? = null

    constructor(title: String?) {
        this.title = title
    }


    override fun getTabTitle(): String? {
        return title
    }

    /**
     * Returning 0 supplies no icon resource for either tab state.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
