package com.solviza.fertilizer.control.bean

import com.alibaba.fastjson.annotation.JSONField

class Test {

    /**
     * With fastjson, x can also be filled from the JSON keys "x" or "b".
     */
    @JSONField(alternateNames = arrayOf("x", "b"))
    var x:String? = null

}
