package com.solviza.argc.bridge

/**
 * json解析实现抽象
 */
interface JsonHandler {
    /**
     * json 转换为 object
     *
     * @param json  json串
     * @param clazz clazz
     * @param <T>   Object类型
     * @return Object
     */
    fun <T> fromJson(json: String, clazz: Class<T>): T?

    /**
     * object 转换为json
     *
     * @param obj Object对象
     * @return json
     */
    fun toJson(obj: Any?): String?
}
