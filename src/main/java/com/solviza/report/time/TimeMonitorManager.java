/*
 * Keeps one lazily created TimeMonitorManager holding a map from integer id to TimeMonitor, so
 * every request for the same id returns the same monitor until it is reset. getTimeMonitor creates
 * and stores a monitor on first request; resetTimeMonitor drops the stored one, gets a fresh one
 * through getTimeMonitor and starts it.
 */
package com.solviza.report.time;

import java.util.HashMap;

public class TimeMonitorManager {

    /**
     * volatile so the double-checked null test in getInstance sees a fully constructed instance.
     */
    private volatile static TimeMonitorManager manager;

    public static TimeMonitorManager getInstance() {
        if (manager == null) {
            synchronized (TimeMonitorManager.class) {
                if (manager == null) {
                    manager = new TimeMonitorManager();
                }
            }
        }
        return manager;
    }

    private final HashMap<Integer, TimeMonitor> mTimeMonitorMap = new HashMap<>();

    private TimeMonitorManager() {

    }

    /**
     * 获取对应的timeMonitor，不存在时创建并存入
     */
    public TimeMonitor getTimeMonitor(int id) {
        TimeMonitor timeMonitor = mTimeMonitorMap.get(id);
        if (timeMonitor == null) {
            timeMonitor = new TimeMonitor(id);
            mTimeMonitorMap.put(id, timeMonitor);
        }
        return timeMonitor;
    }


    /**
     * 重置timeMonitor并重新开始监控
     */
    public void resetTimeMonitor(int id) {
        if (mTimeMonitorMap.get(id) != null) {
            mTimeMonitorMap.remove(id);
        }
        TimeMonitor timeMonitor = getTimeMonitor(id);
        timeMonitor.startMonitor();
    }

}
