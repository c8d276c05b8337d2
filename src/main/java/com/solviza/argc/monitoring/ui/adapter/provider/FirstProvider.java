/*
 * Draws the top-level rows of a node tree and expands or collapses them on tap. A click calls
 * expandOrCollapse with payload 20. The payload form of convert reacts to that value by running
 * setArrowSpin with animation, while a full bind runs it without. setArrowSpin sets the arrow
 * rotation, radio icon, title color and the two DrawPath connectors from the expanded state. It
 * also uses count and the node's own position to treat the first and last nodes differently.
 */
package com.solviza.argc.monitoring.ui.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.tree.FirstNode;
import com.solviza.argc.monitoring.ui.widget.DrawPath;
import com.solviza.argcx.adapter.entity.node.BaseNode;
import com.solviza.argcx.adapter.provider.BaseNodeProvider;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FirstProvider extends BaseNodeProvider {
    /**
     * Set once in the constructor. The node whose position equals count - 1 gets the last-node
     * connector handling in setArrowSpin.
     */
    int count;

    public FirstProvider(int count) {
        this.count = count;
    }

    @Override
    public int getItemViewType() {
        // The value 1 sends first-level nodes to this provider, and it must differ from the 2 and
        // 3 used by the other providers.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.argclib_monitoring_item_node_first;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The final 20 is the payload that the payload convert checks for, so a click restyles
        // this row with animation instead of doing a full rebind.
        getAdapter().expandOrCollapse(position, true, true, 20);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        FirstNode entity = (FirstNode) item;
        helper.setText(R.id.title, entity.getTitle());
        helper.setImageResource(R.id.iv, R.drawable.argclib_monitoring_icon_expansion);
        // Both connectors start visible on every bind, and setArrowSpin then hides them by
        // position and state.
        helper.setVisible(R.id.argclib_monitoring_drawpath_t, true);
        helper.setVisible(R.id.argclib_monitoring_drawpath_b, true);
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 20 is handled here, so a partial rebind with any other payload leaves
            // the row as it was.
            if (payload instanceof Integer && (int) payload == 20) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        // Position comes from the node itself, not the adapter, so it counts top-level nodes only.
        int position = entity.getPosition();
        ImageView imageView = helper.getView(R.id.iv);
        ImageView radioIcon = helper.getView(R.id.argclib_monitoring_imageview);
        DrawPath drawPath2 = (DrawPath) helper.findView(R.id.argclib_monitoring_drawpath_b);
        TextView tv = helper.getView(R.id.title);
        if (entity.isExpanded()) {
            if (isAnimate) {
                // An expanded node turns the arrow to 180 degrees over 100 ms, and a collapsed one
                // returns it to 0.
                ViewCompat.animate(imageView).setDuration(100).setInterpolator(new DecelerateInterpolator()).rotation(180).start();
            } else {
                imageView.setRotation(180);
            }
            radioIcon.setBackgroundResource(R.mipmap.argclib_monitoring_icon_radio_select);
            tv.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_green));
            // The last node shows its bottom connector only while expanded.
            if (position == count - 1) {
                helper.setVisible(R.id.argclib_monitoring_drawpath_t, true);
                drawPath2.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(100).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
            } else {
                imageView.setRotation(0);
            }
            radioIcon.setBackgroundResource(R.mipmap.argclib_monitoring_icon_radio_un_select);
            tv.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51));
            if (position == count - 1) {
                helper.setVisible(R.id.argclib_monitoring_drawpath_t, true);
                // Hiding is delayed 100 ms, matching the arrow animation, so the connector
                // disappears after collapsing finishes.
                drawPath2.postDelayed(() -> drawPath2.setVisibility(View.GONE), 100);
            }
        }
        // Checked after the last-node branch, so with count 1 the single node at position 0 still
        // ends with its top connector gone and its bottom one visible.
        if (position == 0) {
            helper.setGone(R.id.argclib_monitoring_drawpath_t, true);
            helper.setVisible(R.id.argclib_monitoring_drawpath_b, true);
        }
    }
}
