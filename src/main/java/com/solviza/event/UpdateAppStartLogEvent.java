/*
 * Marker type with no fields that carries no data.
 */
package com.solviza.event;

/**
 * 最后访问日志更新
 */
public class UpdateAppStartLogEvent {
    public UpdateAppStartLogEvent() {
    }
}
