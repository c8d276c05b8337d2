/*
 * Pairs each recognition type code with its relative service endpoint path. PESTS_AND_DISEASES has
 * an empty path.
 */
package com.solviza.argc.recognition.data.entity

enum class AIType(val type: String, val api: String) {

    PESTS_AND_DISEASES("1", ""),

    COUNT_THE_FRUITS("2", "api/v1/outService/yunYan/citrus/yield"),

    PEST_COUNT("3", "api/v1/outService/yunYan/pest/count"),

    SEED_COUNT("4", "api/v1/outService/yunYan/seed/count"),

    IDENTIFICATION_OF_GRAPE_PHENOLOGY("5", "/api/v1/outService/yunYan/grape/phenology"),

    SEED_COUNT_TYPE("6", "/api/v1/outService/yunYan/seed/typeCount");
}
