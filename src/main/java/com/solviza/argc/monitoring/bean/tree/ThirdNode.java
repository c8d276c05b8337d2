/*
 * The leaf of the tree. It carries only a title string and has no children.
 */
package com.solviza.argc.monitoring.bean.tree;

import com.solviza.argcx.adapter.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第三层节点：某种农药概况
 */
public class ThirdNode extends BaseNode {

    private String title;   //某种农药概况

    public ThirdNode(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than an empty list, so there is nothing below this node to expand or
        // show.
        return null;
    }

    public String getTitle() {
        return title;
    }
}
