/*
 * Immutable data record for one field patrol: where it happened, who created it and when, weather,
 * survey target, detected exceptions, attached files and handling entries.
 */
package com.solviza.argc.archives.data.service.response

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields present.
 */
data class DetailsOfFieldPatrolBean(
    val boundaryJwList: List<PositionInfo>? = null,
    val cloudCover: String? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val cropName: String? = null,
    val exceptionStatus: Long? = null,
    val exceptionTypeList: List<String>? = null,
    val farmName: String? = null,
    val fieldName: String? = null,
    val fileURLList: List<String>? = null,
    val growthSurveyName: String? = null,
    val pfFieldTourSolveList: List<PfFieldTourSolve>? = null,
    val positionList: List<PositionInfo>? = null,
    val remark: String? = null,
    val serviceName: String? = null,
    val surveyTargetDetailInfo: SurveyTargetDetailInfo? = null,
    val weatherInfo: String? = null,
    val wenRainInfo: String? = null
)
