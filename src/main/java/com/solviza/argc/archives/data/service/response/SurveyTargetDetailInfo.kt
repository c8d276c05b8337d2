/*
 * Survey target detail: a name, an error name and fill-in content entries, each defaulting to
 * null.
 */
package com.solviza.argc.archives.data.service.response

    data class SurveyTargetDetailInfo(
        /**
         * 错误的名字
         */
        val errorName: String? = null,
        /**
         * 返回错误的内容/示例图
         */
        val fillInContentList: List<FillInContent>? = null,
        /**
         * 名字
         */
        val name: String? = null,
    )
