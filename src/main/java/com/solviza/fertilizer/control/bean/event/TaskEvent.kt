/*
 * Carries one nullable task id; building it with no arguments leaves the id null.
 */
package com.solviza.fertilizer.control.bean.event

class TaskEvent(var id: String? = null)
