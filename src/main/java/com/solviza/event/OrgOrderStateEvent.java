/*
 * Carries a showOrgOrder flag that starts false.
 */
package com.solviza.event;

public class OrgOrderStateEvent {

    public boolean showOrgOrder;

    public OrgOrderStateEvent(){
        showOrgOrder=false;
    }
}
