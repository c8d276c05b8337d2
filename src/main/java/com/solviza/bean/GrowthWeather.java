/*
 * Public fields holding readings tied to one growth log and one land plot through growLogId and
 * landId.
 */
package com.solviza.bean;

public class GrowthWeather {

    public int growLogId;
    public String id;
    public String dayavgrh;
    public String dayavgtemp;
    public String gtemp5;
    public String rain20;
    public String soilhum10;
    public String today;
    public int landId;
}
