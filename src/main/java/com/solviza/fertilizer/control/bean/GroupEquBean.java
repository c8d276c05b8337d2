/*
 * Collects the equipment for one named group and equipment type, creating the list lazily and
 * skipping null and duplicate entries.
 */
package com.solviza.fertilizer.control.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupEquBean {
    public String groupName;
    public String equTypeId;

    private List<EquipmentBean> list = null;

    public GroupEquBean(String groupName, String equTypeId) {
        this.groupName = groupName;
        this.equTypeId = equTypeId;
    }

    public void addEquBean(EquipmentBean bean) {
        if (bean == null) {
            return;
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        // List.contains uses EquipmentBean's equals, so adding an equal bean twice keeps one
        // entry.
        if (!list.contains(bean)) {
            list.add(bean);
        }

    }

    public List<EquipmentBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
