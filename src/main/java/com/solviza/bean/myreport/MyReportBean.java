/*
 * A report record whose getters derive display values from other fields.
 */
package com.solviza.bean.myreport;

import com.blankj.utilcode.util.ObjectUtils;

public class MyReportBean {
    public String id;
    public String name;
    public String reportType;
    public String reportName;
    public String reportStatus = "2";
    public String pdfUrl;
    public String pdfSize;
    public String pushFlag;
    public String pushTime;
    public String createTime;

    public String getPdfSize() {
        // Empty or null size is shown as "0".
        return ObjectUtils.isEmpty(pdfSize) ? "0" : pdfSize;
    }

    public String getReportStatus() {
        // Status comes only from pdfUrl: "2" when a URL exists, otherwise "0". The stored
        // reportStatus field is ignored.
        return ObjectUtils.isNotEmpty(pdfUrl) ? "2" : "0";
    }


}
