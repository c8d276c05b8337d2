/*
 * A single public text field with no accessors; it is null until set.
 */
package com.solviza.bean;

/**
 * 首页短临降水提示
 */
public class Precip {
    public String desc;
}
