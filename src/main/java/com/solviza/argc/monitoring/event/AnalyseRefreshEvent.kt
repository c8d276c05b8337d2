package com.solviza.argc.monitoring.event

/**
 * 播前分析报告已保存或已推送，报告列表需要刷新。
 */
class AnalyseRefreshEvent
