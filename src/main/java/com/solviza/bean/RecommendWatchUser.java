/*
 * Holds a type string, a FarmerShow.ShowUser and a watched flag as public fields.
 */
package com.solviza.bean;

public class RecommendWatchUser {
    public String type;
    public FarmerShow.ShowUser user;
    public boolean watched;
}
