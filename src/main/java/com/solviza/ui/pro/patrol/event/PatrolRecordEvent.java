/*
 * Carries one query status string, given at construction and replaceable through its setter.
 */
package com.solviza.ui.pro.patrol.event;

public class PatrolRecordEvent {
    private String queryStatus;

    public PatrolRecordEvent(String queryStatus) {
        this.queryStatus = queryStatus;
    }

    public String getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        this.queryStatus = queryStatus;
    }
}
