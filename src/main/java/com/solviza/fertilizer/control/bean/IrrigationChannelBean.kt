/*
 * Form data item that holds a single channel value string, which defaults to null.
 */
package com.solviza.fertilizer.control.bean

import com.solviza.center.widget.form.data.IData

class IrrigationChannelBean(
    var value: String? = null,

    ) : IData()
