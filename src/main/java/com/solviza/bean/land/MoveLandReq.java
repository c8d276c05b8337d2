/*
 * Holds the land id, land name and farm id for a land move request.
 */
package com.solviza.bean.land;

public class MoveLandReq {
    public String landId;
    public String landName;
    public String farmId;
}
