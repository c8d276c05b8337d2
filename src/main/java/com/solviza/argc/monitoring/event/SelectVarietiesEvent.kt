/*
 * Holds one Variety, passed in at construction and read-only afterwards.
 */
package com.solviza.argc.monitoring.event

import com.solviza.argc.monitoring.bean.Variety

class SelectVarietiesEvent {
    val variety:Variety
    constructor(variety:Variety) {
        this.variety = variety
    }
}
