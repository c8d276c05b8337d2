package com.solviza.map.polygon.core;

/**
 * 多边形编辑历史 (undo): each edit leaves one entry, pop restores the shape before the latest edit.
 */
public interface IHistoryManager {

    /**
     * Undoes the latest edit; nothing when there is no history.
     */
    void pop();

    void clear();

    boolean isEmpty();

    /**
     * Clears the history and detaches from the polygon.
     */
    void destroy();
}
