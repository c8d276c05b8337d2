package com.solviza.argcx.contract.bean;

import java.io.Serializable;

/**
 * One credit contract file of a contract: its type code (42 mortgage, 43 pledge, 44 guarantee,
 * 45 transfer), the file's address and its name.
 */
public class ContractCreditBean implements Serializable {

    private int type;
    private String url;
    private String fileName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
