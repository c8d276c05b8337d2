/*
 * Holds one CropCategory, given to the constructor and read-only after that.
 */
package com.solviza.argc.monitoring.event

import com.solviza.argc.monitoring.bean.CropCategory

class SelectCropCategoryEvent {
    val cropCategory: CropCategory
    constructor(cropCategory: CropCategory) {
        this.cropCategory = cropCategory
    }
}
