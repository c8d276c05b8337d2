/*
 * Request body that attaches problems, suggestions and patrol records to a report id.
 */
package com.solviza.argc.monitoring.bean.body

import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.bean.Problem

class PlantInfoReport {

    var id: String? = null
    var problems: List<Problem>? = null
    /**
     * Suggestions reuse the Problem type, and anomalous reuses Patrol, as in RecordsBean.
     */
    var suggestions: List<Problem>? = null
    var patrol: List<Patrol>? = null
    var anomalous: List<Patrol>? = null
}
