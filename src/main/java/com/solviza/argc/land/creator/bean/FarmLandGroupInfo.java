/*
 * Per-farm summary of its land groups, crops, total land area and count.
 */
package com.solviza.argc.land.creator.bean;

import java.util.List;

public class FarmLandGroupInfo {
    public List<LandGroup> landGroups;
    public List<Crop> crops;
    public String farmId;
    public double landArea;
    public int landCount;
}
