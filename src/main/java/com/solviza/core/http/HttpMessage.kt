/*
 * Fixed message strings the client uses to describe Http request errors.
 */
package com.solviza.core.http

/**
 * 描述 ：存储在客户端内的 Http 请求相关提示信息。
 **/

const val msgEntityNullable: String = "实体为 null"
const val msgEntityCodeNullable: String = "实体状态码为 null"

const val msgNotHttpException: String = "网络请求发生错误，但错误不是 HttpException！"
