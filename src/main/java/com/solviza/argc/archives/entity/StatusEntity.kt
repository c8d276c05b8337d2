/*
 * A name and status pair with a selection flag that starts false.
 */
package com.solviza.argc.archives.entity

class StatusEntity(var name : String? = "", var status: String? = null) {
    var select = false
}
