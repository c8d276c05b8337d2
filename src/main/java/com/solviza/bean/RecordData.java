/*
 * Describes one process record: its id and process id, an image reference, planned area as an int,
 * finished area and speed as doubles, a width, start and end strings, the worker's name and id,
 * the related PlanProcessVo and a list of Record entries. It is a plain mutable bean: setters
 * store their arguments as given, getters return them unchanged, and no value is checked against
 * or derived from another.
 */
package com.solviza.bean;

import java.util.List;

public class RecordData {

    private String id;
    private int processId;
    private String recordImg;
    /**
     * Kept as an int while finishArea is a double, so a fractional planned area cannot be held
     * here.
     */
    private int area;
    private double finishArea;
    private double speed;
    private int width;
    private String start;
    private String end;
    private String worker;
    private int workerId;
    private PlanProcessVo planProcessVo;
    /**
     * Stored by reference, so later changes to the list passed to setRecords show up here too;
     * null until set.
     */
    private List<Record> records;

    public int getArea() {
        return area;
    }

    public String getEnd() {
        return end;
    }

    public double getFinishArea() {
        return finishArea;
    }

    public String getId() {
        return id;
    }

    public PlanProcessVo getPlanProcessVo() {
        return planProcessVo;
    }

    public int getProcessId() {
        return processId;
    }

    public String getRecordImg() {
        return recordImg;
    }

    public List<Record> getRecords() {
        return records;
    }

    public double getSpeed() {
        return speed;
    }

    public String getStart() {
        return start;
    }

    public int getWidth() {
        return width;
    }

    public String getWorker() {
        return worker;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFinishArea(double finishArea) {
        this.finishArea = finishArea;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanProcessVo(PlanProcessVo planProcessVo) {
        this.planProcessVo = planProcessVo;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public void setRecordImg(String recordImg) {
        this.recordImg = recordImg;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    @Override
    public String toString() {
        // Record does not override toString, so each entry in records prints as its class name and
        // hash code rather than its point and ts.
        return "RecordData{" +
                "id='" + id + '\'' +
                ", processId=" + processId +
                ", recordImg='" + recordImg + '\'' +
                ", area=" + area +
                ", finishArea=" + finishArea +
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
}
