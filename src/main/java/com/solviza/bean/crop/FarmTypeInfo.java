/*
 * Selectable farming type for form pickers: a log type code with a display name and a selected
 * flag. The ordering, id and default selection it reports through ISelectBean are delegated to
 * SelectBeanUtils.
 */
package com.solviza.bean.crop;

import com.solviza.widget.formedit.ISelectBean;
import com.solviza.widget.formedit.SelectBeanUtils;

import java.io.Serializable;

public class FarmTypeInfo implements Serializable, ISelectBean {
    public String logType;

    public String name;

    public boolean selected;

    /**
     * Leaves selected at its default of false.
     */
    public FarmTypeInfo(String logType, String name) {
        this.logType = logType;
        this.name = name;
    }

    public FarmTypeInfo(String logType, String name, boolean selected) {
        this.logType = logType;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Two overloads: the Object form and the ISelectBean form go to different SelectBeanUtils
     * comparisons.
     */
    @Override
    public int compareTo(Object o) {
        return SelectBeanUtils.compareToObject(this, o);
    }

    @Override
    public int compareTo(ISelectBean o) {
        return SelectBeanUtils.compareIds(this, o);
    }


    @Override
    public long id() {
        return SelectBeanUtils.zeroId(this);
    }

    /**
     * The picker text is name as given, so it may be null.
     */
    @Override
    public String show() {
        return name;
    }

    /**
     * Reports the default from SelectBeanUtils rather than reading the selected field.
     */
    @Override
    public boolean isSelec() {
        return SelectBeanUtils.isSelectedDefault(this);
    }

    /**
     * Plain accessors for the selected field; they are separate from isSelec.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
