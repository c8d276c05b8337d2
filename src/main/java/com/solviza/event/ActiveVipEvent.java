/*
 * Fieldless marker type whose whole meaning is its class, so an instance carries no data.
 */
package com.solviza.event;

public class ActiveVipEvent {
}
