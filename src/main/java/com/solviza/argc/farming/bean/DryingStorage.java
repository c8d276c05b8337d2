/*
 * Holds a custom name and a yield value for a drying and storage record.
 */
package com.solviza.argc.farming.bean;

/**
 * Description:干燥存储
 */
public class DryingStorage {

    public String customName;
    public String yield;

}
