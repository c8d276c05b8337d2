/*
 * Hands out the IoT component's manager singleton behind the IotComponentManager interface.
 */
package com.solviza.iot.common;

public final class IotComponentProvider {
    /**
     * 获取IOT组件内部的管理器
     */
    public static IotComponentManager getComponentManager() {
        return IotComponentManagerImpl.getInstance();
    }
}
