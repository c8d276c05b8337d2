/*
 * Plain data holder that sorts string entries into two groups: one list of entries that can be
 * produced, and four lists by kind of mismatch (crop, geometry, growing time and sowing time).
 * Each getter returns the stored list itself, so changes made through it affect the bean.
 */
package com.solviza.argc.map.bean;

import java.util.List;

public class NitrogenProduceBean {
    /**
     * No list is initialised; each is null until set, so callers must check before iterating.
     */
    private List<String> ableToProduce;
    private List<String> cropNotMatched;
    private List<String> geometryNotMatched;
    private List<String> growingTimeNotMatched;
    private List<String> sowingTimeNotMatched;

    public List<String> getAbleToProduce() {
        return ableToProduce;
    }

    public List<String> getCropNotMatched() {
        return cropNotMatched;
    }

    public List<String> getGeometryNotMatched() {
        return geometryNotMatched;
    }

    public List<String> getGrowingTimeNotMatched() {
        return growingTimeNotMatched;
    }

    public List<String> getSowingTimeNotMatched() {
        return sowingTimeNotMatched;
    }

    public void setAbleToProduce(List<String> ableToProduce) {
        this.ableToProduce = ableToProduce;
    }

    public void setCropNotMatched(List<String> cropNotMatched) {
        this.cropNotMatched = cropNotMatched;
    }

    public void setGeometryNotMatched(List<String> geometryNotMatched) {
        this.geometryNotMatched = geometryNotMatched;
    }

    public void setGrowingTimeNotMatched(List<String> growingTimeNotMatched) {
        this.growingTimeNotMatched = growingTimeNotMatched;
    }

    public void setSowingTimeNotMatched(List<String> sowingTimeNotMatched) {
        this.sowingTimeNotMatched = sowingTimeNotMatched;
    }
}
