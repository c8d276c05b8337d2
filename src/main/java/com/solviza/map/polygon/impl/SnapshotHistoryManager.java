/*
 * Keeps undo snapshots of one polygon's vertices, status, focused vertex and indicated vertex.
 * attach registers a hook whose before-edit callbacks each call save, which pushes the polygon's
 * pre-edit state onto a stack. pop takes the newest snapshot and recover rewrites the live vertex
 * list to match it inside a batch update. Consecutive snapshots share the stored clone of any
 * vertex that compares equal to the previous snapshot's copy, so unchanged vertices are cloned
 * only once.
 */
package com.solviza.map.polygon.impl;

import androidx.core.util.ObjectsCompat;

import com.solviza.map.polygon.callback.IPolygonHook;
import com.solviza.map.polygon.core.IHistoryManager;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 多边形的顶点历史管理器，用于实现撤销操作
 */
public class SnapshotHistoryManager
        implements IHistoryManager {

    /**
     * The top is the state just before the latest edit; popping discards it, so no redo state is
     * kept.
     */
    private final Stack<PolygonHistory> mHistoryStack = new Stack<>();
    private final HistoryManageHook mHistoryManageHook = new HistoryManageHook();

    private Polygone polygon;

    SnapshotHistoryManager() {
    }

    /**
     * A manager serves only one polygon; attaching the same polygon again is allowed but calls
     * registerHook again.
     */
    void attach(Polygone polygon) {
        if (this.polygon != null && this.polygon != polygon) {
            throw new IllegalStateException("history manager already attached to a polygon!");
        }
        this.polygon = polygon;
        this.polygon.registerHook(mHistoryManageHook);
    }

    /**
     * 清除本历史管理器关联的所有状态和数据
     */
    @Override
    public void destroy() {
        clear();
        if (polygon != null) {
            polygon.unregisterHook(mHistoryManageHook);
        }
        polygon = null;
    }

    @Override
    public void pop() {
        // An empty stack leaves the polygon untouched.
        if (isEmpty()) {
            return;
        }
        PolygonHistory lastHistory = mHistoryStack.pop();
        recover(polygon, lastHistory);
    }

    protected void recover(Polygone polygon, PolygonHistory lastHistory) {
        try {
            // All changes sit between begin and end of a batch update, and the finally block ends
            // the batch even if restoring throws.
            polygon.beginBatchUpdate();
            polygon.status = lastHistory.polygonStatus;
            synchronized (polygon.vertices) {
                List<IVertex> vertices = polygon.vertices;
                // Current vertices are indexed by id so objects that survive the undo are updated
                // in place rather than replaced.
                Map<String, IVertex> curVertexMap = new HashMap<>(vertices.size());
                IVertex focusedVtx = null;
                IVertex indicatedVtx = null;
                for (IVertex vtx : vertices) {
                    curVertexMap.put(vtx.getId(), vtx);
                }
                for (IVertex vtx : vertices) {
                    if (!lastHistory.vertexMap.containsKey(vtx.getId())) {
                        vtx.destroy();
                    }
                }
                vertices.clear();
                // The snapshot map keeps insertion order, so vertices come back in their saved
                // order; for example, live [A,B,C] restored to {A,B} destroys C, copies saved
                // state into A and B, and leaves [A,B].
                for (IVertex vtx : lastHistory.vertexMap.values()) {
                    IVertex pooledVtx = curVertexMap.get(vtx.getId());
                    if (pooledVtx == null) {
                        // Snapshot vertices are cloned or copied, never inserted, because one
                        // stored object can be shared by several snapshots.
                        pooledVtx = vtx.clone();
                    } else {
                        pooledVtx.copyFrom(vtx);
                    }
                    vertices.add(pooledVtx);
                    if (ObjectsCompat.equals(lastHistory.focusedVtxId, pooledVtx.getId())) {
                        focusedVtx = pooledVtx;
                    }
                    if (ObjectsCompat.equals(lastHistory.indicatedVtxId, pooledVtx.getId())) {
                        indicatedVtx = pooledVtx;
                    }
                    pooledVtx.invalidate();
                }
                // Saved focus and indication ids are matched only against restored vertices; an id
                // absent from them yields null.
                polygon.switchFocusVertex(focusedVtx);
                polygon.getHandle().indicate(indicatedVtx);
            }
            polygon.setDirty(Integer.MAX_VALUE);
        } finally {
            polygon.endBatchUpdate();
        }
    }

    protected void save() {
        // The newest snapshot supplies reusable vertex copies for the one being built.
        PolygonHistory last = isEmpty() ? null : mHistoryStack.lastElement();
        PolygonHistory history = new PolygonHistory();
        IVertex focusedVtx = this.polygon.getFocusedVertex();
        history.focusedVtxId = focusedVtx == null ? null : focusedVtx.getId();
        IVertex indicatedVtx = this.polygon.getHandle().getIndicatedVertex();
        history.indicatedVtxId = indicatedVtx == null ? null : indicatedVtx.getId();
        history.polygonStatus = this.polygon.getStatus();
        IVertex vtx0;
        for (IVertex vtx : this.polygon.getVertices()) {
            vtx0 = last == null ? null : last.vertexMap.get(vtx.getId());
            // When no earlier copy exists vtx0 is null and the vertex is cloned; an equal earlier
            // copy is reused as is.
            if (!vtx.equals(vtx0)) {
                vtx0 = vtx.clone();
            }
            history.vertexMap.put(vtx0.getId(), vtx0);
        }
        mHistoryStack.push(history);
    }

    @Override
    public void clear() {
        mHistoryStack.clear();
    }

    @Override
    public boolean isEmpty() {
        return mHistoryStack.isEmpty();
    }

    /**
     * Ids rather than vertex objects are stored for focus and indication, since recover may
     * rebuild those objects.
     */
    static class PolygonHistory {
        public String focusedVtxId;
        public String indicatedVtxId;
        public int polygonStatus;
        public Map<String, IVertex> vertexMap = new LinkedHashMap<>();
    }

    /**
     * Each callback runs before the change is applied, so every edit pushes exactly the state it
     * is about to alter.
     */
    protected class HistoryManageHook implements IPolygonHook {

        @Override
        public void beforePolygonSimplify(IPolygone polygon) {
            save();
        }

        @Override
        public void beforeVertexAdd(int index, IVertex vertex) {
            save();
        }

        @Override
        public void beforeVertexRemove(IVertex vertex) {
            save();
        }

        @Override
        public void beforeVertexMove(IVertex vertex) {
            save();
        }

        @Override
        public void beforeVertexTypeSwitch(IVertex vertex) {
            save();
        }

        @Override
        public void beforePolygonCloseSwitch(IPolygone polygon) {
            save();
        }
    }
}
