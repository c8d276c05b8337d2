/*
 * Declares Retrofit calls for irrigation task queries; both are suspend POSTs that send a DateBody
 * as the request body and wrap their result in an ApiResponse, so they must be called from a
 * coroutine.
 */
package com.solviza.fertilizer.control.data.service

import com.solviza.core.bean.ApiResponse
import com.solviza.fertilizer.control.bean.Task
import com.solviza.fertilizer.control.bean.body.DateBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskService {

    companion object {
        /**
         * 查询日程序任务列表
         */
        private const val FIND_DAY_PROGRAM_TASK_LIST =
            "gateway/open-irrigate/appiot/openapi/irrgation/findDayProgramTaskList"

        /**
         * 查询月任务
         */
        private const val FIND_MONTHLY_IRRIGATION_TASK =
            "gateway/open-irrigate/appiot/openapi/irrgation/findMonthlyIrrigationTask"
    }


    /**
     * The monthly query yields a list of plain strings rather than Task objects.
     */
    @POST(FIND_MONTHLY_IRRIGATION_TASK)
    suspend fun findMonthlyIrrigationTask(@Body body: DateBody): ApiResponse<List<String>>


    @POST(FIND_DAY_PROGRAM_TASK_LIST)
    suspend fun findDayProgramTaskList(@Body body: DateBody): ApiResponse<List<Task>>
}
