/*
 * Event with a name and an argument map, both null until assigned.
 */
package com.solviza.argc.order.event;

import java.util.Map;

public class OrderReportEvent {
    public String evName;
    public Map<String, Object> evArgs;
}
