/*
 * The top level of a three-level expandable tree. It holds a title, an integer position and the
 * list of nodes one level down. Every new node starts collapsed, so its children stay hidden until
 * the expanded flag is set through the base class.
 */
package com.solviza.argc.monitoring.bean.tree;

import com.solviza.argcx.adapter.entity.node.BaseExpandNode;
import com.solviza.argcx.adapter.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第一层节点：表示问题类型 ：虫害、病害、草害
 */
public class FirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;   //第二层节点列表
    private String title;   //问题类型 ：虫害、病害、草害
    private int position;   //id

    public FirstNode(List<BaseNode> childNode, String title, int position) {
        this.childNode = childNode;
        this.title = title;
        this.position = position;
        this.setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the list given to the constructor as is. Later changes to that list by its owner
        // show up here, and a null list comes back as null.
        return childNode;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Position is the only field that can change after construction. Title and children stay as
     * given.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
