package com.solviza.fertilizer.control.bean

/**
 * Unread task messages of the farm: size is how many there are.
 */
data class Message(var size: Int = 0)
