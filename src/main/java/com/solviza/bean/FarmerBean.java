/*
 * Groups a farm's managers and operators as two Farmer lists, with a yes/no flag for showing the
 * edit control. The getters return the lists as stored, so either may be null.
 */
package com.solviza.bean;

import java.util.List;

public class FarmerBean {

    private String showEdit; //是否展示编辑  (yes/no)
    private List<Farmer> farmManager;
    private List<Farmer> farmOperator;

    public String getShowEdit() {
        return showEdit;
    }

    public void setShowEdit(String showEdit) {
        this.showEdit = showEdit;
    }

    public List<Farmer> getFarmManager() {
        return farmManager;
    }

    public void setFarmManager(List<Farmer> farmManager) {
        this.farmManager = farmManager;
    }

    public List<Farmer> getFarmOperator() {
        return farmOperator;
    }

    public void setFarmOperator(List<Farmer> farmOperator) {
        this.farmOperator = farmOperator;
    }
}
