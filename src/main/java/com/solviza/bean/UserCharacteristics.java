/*
 * Holds a user's farmer, member and trade flags and types as strings, plus a list of org codes.
 */
package com.solviza.bean;

import java.util.List;

public class UserCharacteristics {

    public String farmerFlag;
    public String memberFlag;
    public String znId;
    public String farmerTypes;
    public String tradeFarmerFlag;
    public String tradeFarmerTypes;
    public List<String> orgCodeList;
}
