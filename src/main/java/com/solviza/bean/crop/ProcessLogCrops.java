/*
 * Farming content of a record: log types, other names and growth stage. processLogType starts
 * null, while otherNameStr starts as an empty list.
 */
package com.solviza.bean.crop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessLogCrops implements Serializable {
    public List<String> processLogType;//作物农事内容
    public List<String> otherNameStr = new ArrayList<>();
    public String phenophaseId, phenophaseName;
}
