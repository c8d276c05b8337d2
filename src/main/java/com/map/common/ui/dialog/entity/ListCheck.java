package com.map.common.ui.dialog.entity;

/** An item of the bottom check-list dialog: its selection flag and the title it shows. */
public abstract class ListCheck {

    public boolean isSelect;

    public abstract String title();
}
