/*
 * A pest or disease entry with a code, a name and a color int; count stays null until set.
 */
package com.solviza.argc.monitoring.bean

/**
 * 病虫害 bean
 */
class Disaster(var code: String?, var name: String?, var color: Int) {

    var count: String? = null
}
