/*
 * Static entry point that forwards to ComponentManagerImpl for the shared component manager and
 * the debug switch, holding no state of its own.
 */
package com.solviza.argc.common;

import com.solviza.argc.common.component.impl.ComponentManagerImpl;

/**
 * 组件管理器及调试开关的静态入口
 */
public final class AppConfigHolder {

    public static ComponentManager getComponentManager() {
        return ComponentManagerImpl.getInstance();
    }

    /**
     * The same manager as getComponentManager(), under the name most callers use.
     */
    public static ComponentManager getInstance() {
        return getComponentManager();
    }

    public static boolean isDebug() {
        return ComponentManagerImpl.isDebug();
    }

    /**
     * The flag lives in ComponentManagerImpl, so every isDebug() caller sees the change.
     */
    public static void setDebug(boolean debug) {
        ComponentManagerImpl.setDebug(debug);
    }
}
