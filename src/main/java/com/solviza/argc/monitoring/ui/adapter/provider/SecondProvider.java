/*
 * Draws second-level tree rows by copying four text fields from the node's solution info into
 * TextViews: start time, end time, farm work and work guidance. Tapping these rows does nothing.
 */
package com.solviza.argc.monitoring.ui.adapter.provider;

import android.view.View;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.tree.SecondNode;
import com.solviza.argcx.adapter.entity.node.BaseNode;
import com.solviza.argcx.adapter.provider.BaseNodeProvider;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class SecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The value 2 sends second-level nodes here, and it must not clash with types 1 and 3.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_monitoring_item_node_second;
    }

    /**
     * Left empty so a tap on a detail row neither expands nor collapses anything.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        SecondNode entity = (SecondNode) item;
        // getSolutionInfo must not be null, or each of these four lines throws.
        helper.setText(R.id.tv_startTime, entity.getSolutionInfo().getStartTime());
        helper.setText(R.id.tv_endTime, entity.getSolutionInfo().getEndTime());
        helper.setText(R.id.tv_workType, entity.getSolutionInfo().getFarmWork());
        helper.setText(R.id.tv_workGuide, entity.getSolutionInfo().getFarmWorkGuidance());
    }
}
