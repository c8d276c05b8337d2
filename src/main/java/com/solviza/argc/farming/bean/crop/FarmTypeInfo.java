/*
 * A farming log type with a display name that can be offered in a selection form as an
 * ISelectBean. Preselection, id and ordering are delegated to SelectBeanUtils, and show() supplies
 * the name as the visible text.
 */
package com.solviza.argc.farming.bean.crop;

import com.solviza.argc.farming.view.form.ISelectBean;
import com.solviza.argc.farming.view.form.SelectBeanUtils;

import java.io.Serializable;

public class FarmTypeInfo implements Serializable, ISelectBean {
    public String logType;
    public String name;
    public boolean selected;

    public FarmTypeInfo(String logType, String name) {
        this.logType = logType;
        this.name = name;
    }

    public FarmTypeInfo(String logType, String name, boolean selected) {
        this.logType = logType;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean isSelec() {
        return SelectBeanUtils.isPreselected(this);
    }

    @Override
    public long id() {
        return SelectBeanUtils.defaultId(this);
    }

    @Override
    public String show() {
        return name;
    }

    /**
     * Untyped overload for general comparisons. The ISelectBean overload below orders by id.
     */
    @Override
    public int compareTo(Object o) {
        return SelectBeanUtils.compareWithObject(this, o);
    }

    @Override
    public int compareTo(ISelectBean selec) {
        return SelectBeanUtils.compareById(this, selec);
    }

    /**
     * Plain accessor for the selected flag, which can also be set through the three-argument
     * constructor.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
