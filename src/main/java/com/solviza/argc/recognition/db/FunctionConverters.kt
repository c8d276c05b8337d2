/*
 * Room type converters that store an ArrayList<Function> column as a fastjson JSON array string
 * and parse it back on read.
 */
package com.solviza.argc.recognition.db

import androidx.room.TypeConverter
import com.alibaba.fastjson.JSON
import com.solviza.argc.recognition.data.entity.Function

class FunctionConverters {

    @TypeConverter
    fun functionToString(functions: ArrayList<Function>): String {
        return JSON.toJSONString(functions)
    }

    @TypeConverter
    fun stringToFunction(value: String): ArrayList<Function>? {
        return JSON.parseArray(value, Function::class.java) as ArrayList<Function>?
    }
}
