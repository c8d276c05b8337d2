package com.solviza.map.polygon.callback;

import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;

/**
 * Hooks around every edit of a polygon's shape, registered with IPolygone.registerHook. The
 * "before" calls come while the polygon still has its old shape (the undo history snapshots it
 * there), the "after" calls once the edit is done. All are empty by default.
 */
public interface IPolygonHook {

    default void beforeVertexAdd(int index, IVertex vertex) {
    }

    default void afterVertexAdd(int index, IVertex vertex) {
    }

    default void beforeVertexRemove(IVertex vertex) {
    }

    default void afterVertexRemove(IVertex vertex) {
    }

    default void beforeVertexMove(IVertex vertex) {
    }

    default void afterVertexMove(IVertex vertex) {
    }

    default void beforeVertexTypeSwitch(IVertex vertex) {
    }

    default void afterVertexTypeSwitch(IVertex vertex) {
    }

    default void beforePolygonCloseSwitch(IPolygone polygone) {
    }

    default void afterPolygonCloseSwitch(IPolygone polygone) {
    }

    default void beforePolygonSimplify(IPolygone polygone) {
    }

    default void afterPolygonSimplify(IPolygone polygone) {
    }
}
