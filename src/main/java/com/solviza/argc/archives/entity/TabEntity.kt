/*
 * Keeps a tab's title and its two icon resource ids and returns them unchanged to the tab layout
 * through the CustomTabEntity getters.
 */
package com.solviza.argc.archives.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 标签页：标题及选中、未选中时的图标（0 表示无图标）
 */
class TabEntity(
    private val title: String?,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
