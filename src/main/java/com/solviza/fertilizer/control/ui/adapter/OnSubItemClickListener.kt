/*
 * Callback for a click inside a nested list, carrying the outer row's position and data together
 * with the inner item's position and data.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.solviza.center.widget.form.data.IData

interface OnSubItemClickListener {

    fun onSubItemClick(position: Int, item: IData,subPosition:Int,subItem:IData)

}
