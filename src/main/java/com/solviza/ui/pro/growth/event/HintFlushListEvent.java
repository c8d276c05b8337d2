/*
 * Declares an empty event type with no fields or data.
 */
package com.solviza.ui.pro.growth.event;

public class HintFlushListEvent {
}
