/*
 * Holds one PDF tab's title, download URL and id. fastjson fills it from the "pdfData" extra, or
 * the two-argument constructor does. pdfId has no constructor argument, so it stays null unless
 * set.
 */
package com.solviza.activity.pdf;

public class PdfDataBean {
    private String tableName;
    private String pdfUrl;
    private String pdfId;

    public PdfDataBean() {
    }

    public PdfDataBean(String tableName, String pdfUrl) {
        this.tableName = tableName;
        this.pdfUrl = pdfUrl;
    }

    public String getPdfId() {
        return pdfId;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTableName() {
        return tableName;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
