/*
 * Holds five lists of string ids from a production check: one list of ids that can proceed and
 * four of ids that failed on crop, geometry, growing time or sowing time. Nothing here keeps the
 * lists disjoint; in the sample, "00021" appears in every list. Each accessor returns or replaces
 * the list reference directly, without copying.
 */
package com.solviza.bean;

import java.util.List;

public class NitrogenProduceBean {

    /**
     * ableToProduce : ["00021","00025"]
     * cropNotMatched : ["00021","00024","00022","000023"]
     * geometryNotMatched : ["00021","000022"]
     * growingTimeNotMatched : ["00021"]
     * sowingTimeNotMatched : ["00021"]
     */

    private List<String> ableToProduce;
    private List<String> cropNotMatched;
    private List<String> geometryNotMatched;
    private List<String> growingTimeNotMatched;
    private List<String> sowingTimeNotMatched;

    /**
     * Returns null when the key was absent or the field was never set, so check before iterating.
     */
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

    /**
     * Stores the given list itself, so later changes to that list show through this bean.
     */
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
