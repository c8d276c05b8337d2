/*
 * Keeps map GroundOverlay objects so that a redraw can reuse them instead of adding new ones. A
 * pass starts with recycle, which clears node ids, swaps used overlays to the placeholder image
 * and rewinds the cursor. reuse then hands out overlays in insertion order. When it returns null,
 * the caller adds a new overlay through inuse, which advances the cursor together with the pool
 * size.
 */
package com.solviza.argc.remote.bean;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GroundOverlay;

import java.util.ArrayList;
import java.util.List;

public class GroundOverlayPool {

    private final List<Node> mPool = new ArrayList<>(2);
    private final BitmapDescriptor placeholder;
    private int mNextIndex;

    public GroundOverlayPool(BitmapDescriptor placeholder) {
        this.placeholder = placeholder;
    }

    public GroundOverlay get(String id) {
        // Null is refused because recycled nodes hold null ids and would otherwise match.
        if (id == null) {
            return null;
        }
        for (Node node : mPool) {
            if (ObjectsCompat.equals(id, node.id)) {
                return node.overlay;
            }
        }
        return null;
    }

    public List<GroundOverlay> getAll() {
        List<GroundOverlay> result = new ArrayList<>(mPool.size());
        for (Node node : mPool) {
            result.add(node.overlay);
        }
        return result;
    }

    public void inuse(String id, GroundOverlay overlay) {
        Node node = new Node(id, overlay);
        mPool.add(node);
        mNextIndex++;
    }

    public void recycle() {
        for (Node node : mPool) {
            if (node.id != null) {
                node.overlay.setImage(placeholder);
            }
            node.id = null;
        }
        mNextIndex = 0;
    }

    /**
     * After recycle with two nodes, reuse("a") returns node 0 and reuse("b") returns node 1. A
     * third call returns null.
     */
    public GroundOverlay reuse(String id) {
        if (mNextIndex == mPool.size()) {
            return null;
        }
        final Node node = mPool.get(mNextIndex);
        node.id = id;
        mNextIndex++;
        return node.overlay;
    }

    private static class Node {
        public String id;
        public GroundOverlay overlay;

        public Node(String id, GroundOverlay overlay) {
            this.id = id;
            this.overlay = overlay;
        }
    }

}
