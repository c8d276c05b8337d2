package com.solviza.argcx.adapter.entity.node;

/** A node whose children show only while it is expanded (expanded by default). */
public abstract class BaseExpandNode extends BaseNode {
    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
