/*
 * A selectable option with a display name, a type string, and a flag that starts unselected.
 */
package com.solviza.argc.archives.entity

class ServiceStatusEntity {

    var name :String = ""
    var type :String = ""
    var select = false //是否选中
}
