/*
 * Carries a crop code, a latitude/longitude pair and an avgndvi text for an evaluation request.
 */
package com.solviza.bean;

import java.io.Serializable;

public class EvaluateReuquest implements Serializable {

    public String cropCode;

    public Double lat;
    public Double lon;
    public String avgndvi;



}
