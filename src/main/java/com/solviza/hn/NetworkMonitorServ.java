/*
 * Contract for a network monitor: an accept check, a teardown, and a reconnection attempt.
 */
package com.solviza.hn;

/**
 * 万一网络断掉了，重新连接网络
 */
public interface NetworkMonitorServ {
    boolean accept();

    void destory();

    // 尝试重新连接网络
    void doTryReConnectionTask();

}
