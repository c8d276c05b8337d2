/*
 * Pools ground overlays so a redraw can reuse existing ones. A caller first asks reuse for an
 * overlay; on null it creates one and registers it with inuse. recycle later frees every node for
 * the next pass.
 */
package com.solviza.argc.map.bean;

import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GroundOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * 遥感图层管理
 */

public class GroundOverlayPool {

    private static class Node {
        public String id;
        public GroundOverlay overlay;

        public Node(String id, GroundOverlay overlay) {
            this.id = id;
            this.overlay = overlay;
        }
    }

    private final BitmapDescriptor placeholder;
    private final List<Node> mPool = new ArrayList<>(2);

    /**
     * Count of nodes handed out since the last recycle; nodes below this index are in use.
     */
    private int mNextIndex;

    public GroundOverlayPool(BitmapDescriptor placeholder) {
        this.placeholder = placeholder;
    }

    // 查询
    public GroundOverlay get(String id) {
        if (id == null) {
            return null;
        }

        for (Node it : mPool) {
            if (ObjectsCompat.equals(id, it.id)) {
                return it.overlay;
            }
        }

        return null;
    }

    public List<GroundOverlay> getAll() {
        List<GroundOverlay> res = new ArrayList<>(mPool.size());
        for (Node it : mPool) {
            res.add(it.overlay);
        }
        return res;
    }

    // 拿一个可用的
    public GroundOverlay reuse(String id) {
        // Example: with two pooled nodes after recycle, reuse gives node 0 then node 1, and a
        // third call returns null. inuse then appends a third node and moves the index to 3.
        if (mNextIndex == mPool.size()) {
            // 不足需要创建
            return null;
        }

        Node next = mPool.get(mNextIndex);
        next.id = id;

        mNextIndex++;
        return next.overlay;
    }

    // 加入新创建的图层
    public void inuse(String id, GroundOverlay go) {
        Node node = new Node(id, go);
        mPool.add(node);
        mNextIndex++;
    }

    // 回收!
    public void recycle() {
        for (Node node : mPool) {
            // Recycled nodes have null ids, so get no longer finds them, and only nodes used since
            // the last recycle get the placeholder image.
            boolean inuse = node.id != null;
            if (inuse) {
                node.overlay.setImage(placeholder);
            }
            node.id = null;
        }

        mNextIndex = 0;
    }
}
