/*
 * Serializable holder for a supplement contract's link, numeric contract id, name and two string
 * ids, with plain getters and setters. Its one derived value is an MD5 digest of the URL, computed
 * through Md5Util.
 */
package com.solviza.argcx.contract.bean;

import com.solviza.argcx.contract.utils.Md5Util;

import java.io.Serializable;

public class SupplementContract implements Serializable {

    private String url;
    private Integer contractId;
    private String name;
    private String cluesId;
    private String creditId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCluesId() {
        return cluesId;
    }

    public void setCluesId(String cluesId) {
        this.cluesId = cluesId;
    }

    public String getCreditId() {
        return creditId;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    /**
     * Computed on every call from the current url rather than stored, so it follows setUrl and is
     * not a separately kept field.
     */
    public String getMd5Value() {
        return Md5Util.md5(url);
    }
}
