/*
 * Pairs the list of bound groups with the list of groups that can still be bound.
 */
package com.solviza.fertilizer.control.bean

class BindGroupBean {

    /**
     * 已绑定的分组
     */
    var bound:List<GroupDetailBean>?=null

    /**
     * 可绑定的分组
     */
    var bindable:List<GroupDetailBean>?=null

}
