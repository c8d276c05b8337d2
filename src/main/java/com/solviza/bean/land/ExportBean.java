/*
 * Holds the fields of an export request: the farm id, the land id list, the image key and the mail
 * value.
 */
package com.solviza.bean.land;

import java.util.List;

public class ExportBean {
    public String farmId;
    public List<String> landIdList;
    public String imageKey;
    public String mail;
}
