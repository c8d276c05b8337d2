/*
 * Carries the drones chosen for a drone crop-protection record, as a list of id and name pairs.
 */
package com.solviza.argc.farming.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:飞防（无人机植保）农事的录入数据：本次作业的无人机
 */
public class FeifangStorage implements Serializable {

    /**
     * 作业的无人机，未选择时为空列表
     */
    public List<UavItem> uavList = new ArrayList<>();

    /**
     * 飞防农事详情里的一架无人机（logAttr.uavList 的元素）
     */
    public static class UavItem implements Serializable {
        /**
         * Both fields stay null until set. UavItem is Serializable too, because uavList's elements
         * are written along with the outer object.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
