/*
 * The middle level of the tree. It pairs one SolutionInfo with the list of nodes below it and,
 * like the top level, starts collapsed so those children stay hidden at first.
 */
package com.solviza.argc.monitoring.bean.tree;

import com.solviza.argc.monitoring.bean.SolutionInfo;
import com.solviza.argcx.adapter.entity.node.BaseExpandNode;
import com.solviza.argcx.adapter.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 第二层节点:表示具体某种虫、病、草
 */
public class SecondNode extends BaseExpandNode {

    private List<BaseNode> childNode;   //第三层节点列表，目前表示双方防治建议等级
    private SolutionInfo solutionInfo;

    public SecondNode(List<BaseNode> childNode, SolutionInfo solutionInfo) {
        this.childNode = childNode;
        this.solutionInfo = solutionInfo;
        this.setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Hands back the constructor's list unchanged. A null list passed in is returned as null,
        // which the @Nullable mark allows.
        return childNode;
    }

    public SolutionInfo getSolutionInfo() {
        return solutionInfo;
    }
}
