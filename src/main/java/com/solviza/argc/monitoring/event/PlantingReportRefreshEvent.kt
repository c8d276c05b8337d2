package com.solviza.argc.monitoring.event

/**
 * 种植报告已创建或已生成，报告列表需要刷新。
 */
class PlantingReportRefreshEvent
