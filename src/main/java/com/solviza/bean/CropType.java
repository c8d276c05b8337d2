/*
 * Public-field dictionary entry for a crop type, without accessors.
 */
package com.solviza.bean;

public class CropType {

    public String code;
    public String content;
    public String type;
    public boolean delFlag;
    public int sorting;
    public int id;


}
