/*
 * Draws third-level tree rows as a single title taken from the ThirdNode. There is no onClick
 * override, so taps get whatever BaseNodeProvider does by default.
 */
package com.solviza.argc.monitoring.ui.adapter.provider;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.tree.ThirdNode;
import com.solviza.argcx.adapter.entity.node.BaseNode;
import com.solviza.argcx.adapter.provider.BaseNodeProvider;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ThirdProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The value 3 sends third-level nodes here, keeping them apart from types 1 and 2.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_monitoring_item_node_third;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        // The cast throws if a node of another class ever reports view type 3.
        ThirdNode entity = (ThirdNode) item;
        helper.setText(R.id.title, entity.getTitle());
    }
}
