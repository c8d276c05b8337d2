/*
 * Builds a three-level expandable list adapter: the constructor registers one row provider per
 * level, and getItemType tells the base adapter which level each flattened node belongs to by its
 * class.
 */
package com.solviza.argc.monitoring.ui.adapter;

import androidx.annotation.NonNull;

import com.solviza.argc.monitoring.bean.tree.FirstNode;
import com.solviza.argc.monitoring.bean.tree.SecondNode;
import com.solviza.argc.monitoring.bean.tree.ThirdNode;
import com.solviza.argc.monitoring.ui.adapter.provider.FirstProvider;
import com.solviza.argc.monitoring.ui.adapter.provider.SecondProvider;
import com.solviza.argc.monitoring.ui.adapter.provider.ThirdProvider;
import com.solviza.argcx.adapter.BaseNodeAdapter;
import com.solviza.argcx.adapter.entity.node.BaseNode;

import java.util.List;

/**
 * 三层可展开的方案树：第一层为生育期分组（{@link FirstNode}），第二层为农事方案（{@link SecondNode}），
 * 第三层为具体建议（{@link ThirdNode}）。count 为第一层的条数，交给第一层的行用来画时间轴的首尾。
 */
public class NodeTreeAdapter extends BaseNodeAdapter {

    /**
     * count goes only to the first-level provider; the three providers are added in level order.
     */
    public NodeTreeAdapter(int count) {
        super();
        addNodeProvider(new FirstProvider(count));
        addNodeProvider(new SecondProvider());
        addNodeProvider(new ThirdProvider());
    }

    /**
     * Maps the node at position to 1, 2 or 3 by its class; a node of any other class yields -1.
     */
    @Override
    protected int getItemType(@NonNull List<BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        } else if (node instanceof ThirdNode) {
            return 3;
        }
        return -1;
    }
}
