/*
 * Adapts a nullable title into the tab layout library's CustomTabEntity so tabs can show text.
 */
package com.solviza.argc.monitoring.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String?) : CustomTabEntity {
    override fun getTabTitle(): String? {
        return title
    }

    /**
     * Both icon getters return 0, which is never a valid Android resource id, so no icon is
     * supplied.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
