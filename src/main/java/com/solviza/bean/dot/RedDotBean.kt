/*
 * Open data holder pairing a business type with its pending count.
 */
package com.solviza.bean.dot

open class RedDotBean{
        var busTypeDesc:String?=""//业务类型描述
            get() = if (field == null) "" else field
        var busType=0 //业务类型
        var pendingNum=0//待办数量
    }
