/*
 * Carries one nullable signUrl string, null until something assigns it.
 */
package com.solviza.argc.archives.entity

/**
 * 电子签名地址：确认服务或收货时打开的签名页面
 */
class SignUrlBean {
    var signUrl: String? = null
}
