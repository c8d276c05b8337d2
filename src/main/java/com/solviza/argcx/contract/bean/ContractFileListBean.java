/*
 * Groups supplementary contract files under a clue id and a credit id. The list getter never
 * returns null, and the setter stores the list it is given.
 */
package com.solviza.argcx.contract.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractFileListBean implements Serializable {
    private String cluesId;
    private ArrayList<SupplementContract> supplementDTOList;
    /**
     * Held as a String, unlike the int creditId kept on each SupplementContract item.
     */
    private String creditId;

    public String getCluesId() {
        return cluesId;
    }

    public void setCluesId(String cluesId) {
        this.cluesId = cluesId;
    }

    /**
     * Never null: without the field an empty list is returned (not stored in the bean).
     */
    public ArrayList<SupplementContract> getSupplementDTOList() {
        return supplementDTOList == null ? new ArrayList<>() : supplementDTOList;
    }

    public void setSupplementDTOList(ArrayList<SupplementContract> supplementDTOList) {
        // Passing null here restores the getter's empty-list fallback.
        this.supplementDTOList = supplementDTOList;
    }

    public String getCreditId() {
        return creditId;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

}
