/*
 * Horizontally scrolling list that shows PhenologyDataChild items through a TableAdapter it
 * creates and owns. The layout manager and adapter are attached once in init, and callers replace
 * the whole data set through setNewInstance.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.ui.adapter.TableAdapter

@Deprecated("prd出来时候做的,ui完全和prd不符合")
class TableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
    private val tableAdapter: TableAdapter = TableAdapter()


    init {
        layoutManager = linearLayoutManager
        adapter = tableAdapter
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Lets ancestors intercept touches again and never intercepts itself. A gesture that a
        // child consumes therefore stays with that child instead of being taken over by this list.
        parent.requestDisallowInterceptTouchEvent(false)
        return false;
    }

    fun setNewInstance(list: MutableList<PhenologyData.PhenologyDataChild>) {
        // Hands the list straight to the adapter, replacing any earlier data.
        tableAdapter.setNewInstance(list)
    }

}
