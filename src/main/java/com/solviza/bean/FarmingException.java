/*
 * Carries one public exceptionMsg string, with no accessors or checks.
 */
package com.solviza.bean;

/**
 * description :异常bean
 */
public class FarmingException {
    public String exceptionMsg;
}
