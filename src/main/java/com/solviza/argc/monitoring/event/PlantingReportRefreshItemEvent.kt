/*
 * Carries an optional PlantingReport; item starts null and may be reassigned.
 */
package com.solviza.argc.monitoring.event

import com.solviza.argc.monitoring.bean.PlantingReport

class PlantingReportRefreshItemEvent {
    var item: PlantingReport? = null
}
