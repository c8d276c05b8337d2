/*
 * Wraps a name in IData, passing fixed values for the other four constructor arguments.
 */
package com.solviza.fertilizer.control.bean;

import androidx.annotation.Nullable;

import com.solviza.center.widget.form.data.IData;

public class ListBean extends IData {


    public  ListBean(@Nullable String name) {
        super(false, name, "", false, null);
    }
}
