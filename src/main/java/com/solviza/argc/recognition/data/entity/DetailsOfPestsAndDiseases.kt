/*
 * Holds one detail record; content nests two levels, each Section holding its Items, and every
 * field and list may be null.
 */
package com.solviza.argc.recognition.data.entity

/**
 * 病虫害详情：名称、别名、所属作物、图片、危害等级，以及分段的介绍（如症状、防治），
 * 每段由若干条目组成，条目有标题、图片和文字。
 */
class DetailsOfPestsAndDiseases {
    var name: String? = null
    var asName: String? = null
    var cropName: String? = null
    var url: String? = null
    var typeLevelStr: String? = null
    var content: List<Section>? = null

    class Section {
        var title: String? = null
        var data: List<Item>? = null
    }

    class Item {
        var title: String? = null
        var urls: List<String>? = null
        var content: String? = null
    }
}
