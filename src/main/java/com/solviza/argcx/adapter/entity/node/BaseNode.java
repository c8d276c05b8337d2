package com.solviza.argcx.adapter.entity.node;

import androidx.annotation.Nullable;

import java.util.List;

/** A node of a tree list: its children, or null for a leaf. */
public abstract class BaseNode {
    @Nullable
    public abstract List<BaseNode> getChildNode();
}
