/*
 * Builds the fixed navigation entries for contract status filtering.
 */
package com.solviza.argcx.contract.constant

import com.solviza.argcx.contract.bean.Menu

/**
 * Class: MenuFactory
 * Description: 工厂模式，生产各模块的导航
 */
object MenuFactory {

    /**
     * 合同状态
     */
    fun contractStatusList(): List<Menu> {
        // A fresh list is built on every call, so callers may change it freely. Each entry pairs a
        // label with a status string, and the first has none.
        return mutableListOf<Menu>().apply {
            add(Menu("全部", null))
            add(Menu("待签署", "150"))
            add(Menu("待处理", "170"))
            add(Menu("已签署", "170"))
            add(Menu("已生效", "999"))
            add(Menu("变更中", "10000"))
            add(Menu("已拒绝", "6"))
            add(Menu("已作废", "1"))
        }
    }
}
