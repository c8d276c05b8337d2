/*
 * Forwards the day and month task queries to a TaskService proxy that ApiCenter builds with the
 * same IOT base URL and "irrigation" argument as ControlRepository, and returns each ApiResponse
 * unchanged.
 */
package com.solviza.fertilizer.control.data.repository

import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.annotation.HttpURL
import com.solviza.core.bean.ApiResponse
import com.solviza.fertilizer.control.bean.Task
import com.solviza.fertilizer.control.bean.body.DateBody
import com.solviza.fertilizer.control.data.service.TaskService
import retrofit2.http.Body

class TaskRepository {

    private val api: TaskService =
        ApiCenter.getInstance().getService(TaskService::class.java, HttpURL.IOT, "irrigation")

    suspend fun findDayProgramTaskList(@Body body: DateBody): ApiResponse<List<Task>> {
        return api.findDayProgramTaskList(body)
    }

    /**
     * Both queries take a DateBody, but this one yields a list of strings rather than Task
     * objects.
     */
    suspend fun findMonthlyIrrigationTask(@Body body: DateBody): ApiResponse<List<String>> {
        return api.findMonthlyIrrigationTask(body)
    }

}
