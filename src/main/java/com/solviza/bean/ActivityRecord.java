/*
 * Plain data holder for one work activity record: process and worker ids, area, width, speed,
 * start and end strings, an image reference and a list of Record entries. Each value has a getter
 * and a setter with no checks.
 */
package com.solviza.bean;

import java.util.List;

public class ActivityRecord {

    private String id;
    private int processId;
    private String recordImg;
    /**
     * area and width are ints, so fractional values cannot be stored here.
     */
    private int area;
    private String speed;
    private int width;
    /**
     * start and end are kept as unparsed strings, and no ordering between them is enforced.
     */
    private String start;
    private String end;
    private String worker;
    private int workerId;
    /**
     * records stays null until it is set; getRecords hands back this same list, so changes made
     * through it alter the record.
     */
    private List<Record> records;

    /**
     * planProcessVo is held as a raw string, not as a parsed object.
     */
    private String planProcessVo;

    /**
     * Builds a debug string of every field; string fields other than speed and planProcessVo are
     * wrapped in single quotes, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "ActivityRecord{" +
                "id='" + id + '\'' +
                ", processId=" + processId +
                ", recordImg='" + recordImg + '\'' +
                ", area=" + area +
                ", speed=" + speed +
                ", width=" + width +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", worker='" + worker + '\'' +
                ", workerId=" + workerId +
                ", records=" + records +
                ", planProcessVo=" + planProcessVo +
                '}';
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanProcessVo() {
        return planProcessVo;
    }

    public void setPlanProcessVo(String planProcessVo) {
        this.planProcessVo = planProcessVo;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public String getRecordImg() {
        return recordImg;
    }

    public void setRecordImg(String recordImg) {
        this.recordImg = recordImg;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

}
