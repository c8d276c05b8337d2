/*
 * Carries only a type code; this class defines no codes for it.
 */
package com.solviza.event;

/**
 * 订单
 */
public class OrderEvent {

    public int type;
}
