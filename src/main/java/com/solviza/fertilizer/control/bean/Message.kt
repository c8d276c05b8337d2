package com.solviza.fertilizer.control.bean

/**
 * Unread task messages of the farm: size is how many there are. One no-argument constructor, since the JSON converter
 * (fastjson) builds a Kotlin bean only through its sole constructor when the class has no kotlin-reflect at hand.
 */
class Message {
    var size: Int = 0
}
