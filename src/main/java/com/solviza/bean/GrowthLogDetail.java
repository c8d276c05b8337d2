/*
 * Pairs a GrowthLog with two lists of ObservableType entries.
 */
package com.solviza.bean;

import java.util.List;

public class GrowthLogDetail {

    public GrowthLog growLog;
    public List<ObservableType> growLogObserves;
    public List<ObservableType> growLogPlantObserves;

}
