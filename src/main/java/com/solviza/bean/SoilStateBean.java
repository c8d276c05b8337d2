/*
 * Holds soil figures for six indicators (ph, k, om, p, an and nn), each with a result, a state and
 * a percentage. Every value is a String, stored and returned as given, with no parsing, range
 * check or link between the three values of one indicator.
 */
package com.solviza.bean;

/**
 * 田块农情页面土壤状况数据
 */
public class SoilStateBean {

    /**
     * Result values, one per indicator; any that are unset stay null.
     */
    private String phResult;//ph值

    /**
     * k, om, p and an carry no note of their own; their state and percentage fields sit below
     * under the same prefix.
     */
    private String kResult;

    private String omResult;

    private String pResult;

    private String anResult;

    private String nnResult;//养分状态氮



    /**
     * State values, in the same indicator order as the results above.
     */
    private String phResultState;//ph值状态

    private String kResultState;//钾

    private String omResultState;

    private String pResultState;

    private String anResultState;

    private String nnResultState;//氮



    /**
     * Percentages are stored as text, so a caller must parse them before any arithmetic.
     */
    private String phPercentage;//PH

    private String kPercentage;

    private String omPercentage;

    private String pPercentage;

    private String anPercentage;

    private String nnPercentage;//氮




    /**
     * Accessors come in getter and setter pairs per field and are grouped by indicator rather than
     * by kind of value.
     */
    public String getAnPercentage() {
        return anPercentage;
    }

    public void setAnPercentage(String anPercentage) {
        this.anPercentage = anPercentage;
    }

    public String getAnResult() {
        return anResult;
    }

    public void setAnResult(String anResult) {
        this.anResult = anResult;
    }

    public String getAnResultState() {
        return anResultState;
    }

    public void setAnResultState(String anResultState) {
        this.anResultState = anResultState;
    }

    /**
     * The nn group sits here, right after an, so accessor order differs from field order.
     */
    public String getNnPercentage() {
        return nnPercentage;
    }

    public void setNnPercentage(String nnPercentage) {
        this.nnPercentage = nnPercentage;
    }

    public String getNnResult() {
        return nnResult;
    }

    public void setNnResult(String nnResult) {
        this.nnResult = nnResult;
    }

    public String getNnResultState() {
        return nnResultState;
    }

    public void setNnResultState(String nnResultState) {
        this.nnResultState = nnResultState;
    }

    public String getOmPercentage() {
        return omPercentage;
    }

    public void setOmPercentage(String omPercentage) {
        this.omPercentage = omPercentage;
    }

    public String getOmResult() {
        return omResult;
    }

    public void setOmResult(String omResult) {
        this.omResult = omResult;
    }

    public String getOmResultState() {
        return omResultState;
    }

    public void setOmResultState(String omResultState) {
        this.omResultState = omResultState;
    }

    public String getPhPercentage() {
        return phPercentage;
    }

    public void setPhPercentage(String phPercentage) {
        this.phPercentage = phPercentage;
    }

    public String getPhResult() {
        return phResult;
    }

    public void setPhResult(String phResult) {
        this.phResult = phResult;
    }

    public String getPhResultState() {
        return phResultState;
    }

    public void setPhResultState(String phResultState) {
        this.phResultState = phResultState;
    }

    /**
     * For the k and p fields, the letter after get or set stays lowercase to match the field name,
     * as in getkResult for kResult.
     */
    public String getkPercentage() {
        return kPercentage;
    }

    public void setkPercentage(String kPercentage) {
        this.kPercentage = kPercentage;
    }

    public String getkResult() {
        return kResult;
    }

    public void setkResult(String kResult) {
        this.kResult = kResult;
    }

    public String getkResultState() {
        return kResultState;
    }

    public void setkResultState(String kResultState) {
        this.kResultState = kResultState;
    }

    public String getpPercentage() {
        return pPercentage;
    }

    public void setpPercentage(String pPercentage) {
        this.pPercentage = pPercentage;
    }

    public String getpResult() {
        return pResult;
    }

    public void setpResult(String pResult) {
        this.pResult = pResult;
    }

    public String getpResultState() {
        return pResultState;
    }

    public void setpResultState(String pResultState) {
        this.pResultState = pResultState;
    }
}
