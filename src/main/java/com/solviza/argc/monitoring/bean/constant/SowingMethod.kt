/*
 * Pairs each sowing method's stored code with its Chinese display label.
 */
package com.solviza.argc.monitoring.bean.constant

/**
 * 播种方式
 */
enum class SowingMethod(val code: String, val alias: String) {

    DIRECT_SEEDLING("seedling", "直播"),
    TRANSPLANT("transplant", "移栽");
}
