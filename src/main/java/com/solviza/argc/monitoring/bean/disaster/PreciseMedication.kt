/*
 * Groups per-crop pest probabilities with pest descriptions split into high, middle and low lists.
 */
package com.solviza.argc.monitoring.bean.disaster

class PreciseMedication {
    var pestProbabilityList: MutableList<CropPestProbability>? = null
    var pestDescriptionHigh: MutableList<PestProbability>? = null
    var pestDescriptionMiddle: MutableList<PestProbability>? = null
    var pestDescriptionLow: MutableList<PestProbability>? = null

}
