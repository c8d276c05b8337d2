/*
 * Holds two nullable Patrol lists: routine patrol reports and anomaly handling records.
 */
package com.solviza.argc.monitoring.bean

class RecordsBean {

    /**
     * 例行巡查问题上报记录
     */
    var patrol: List<Patrol>? = null

    /**
     * 异常情况处置记录
     */
    var anomalous: List<Patrol>? = null
}
