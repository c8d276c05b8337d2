/*
 * Gives crops and crop categories a shared way to report a title name.
 */
package com.solviza.argc.monitoring

/**
 * 作物、作物品类共有接口
 */
interface ICrop {

    fun getTitleName(): String?
}
