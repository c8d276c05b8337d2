/*
 * Holds one Crop, passed in at construction and read-only afterwards.
 */
package com.solviza.argc.monitoring.event

import com.solviza.argc.monitoring.bean.Crop

class SelectCropEvent {
    val crop:Crop
    constructor(crop: Crop) {
        this.crop = crop
    }
}
