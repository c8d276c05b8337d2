/*
 * Holds one public int action, which is 0 when the object is built without an argument.
 */
package com.solviza.event.location;

public class LocationEvent {
    
    public int action;
    
    public LocationEvent() {
    }
    
    public LocationEvent(int action) {
        this.action = action;
    }
}
