/*
 * Carries a custom name and its yield as two public text fields.
 */
package com.solviza.bean;

public class DryingStorage {

    public String customName;
    public String yield;
}
