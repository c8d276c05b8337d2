/*
 * Media attached to a farming record: a list of photo strings, a video, a log type and a remark.
 * The remark getter returns "" when the remark is empty.
 */
package com.solviza.argc.farming.bean.crop;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoBean implements Serializable {
    public final List<String> photoList = new ArrayList<>();
    public String video;
    public String logType;
    public String description;  //备注

    public String getDescription() {
        return ObjectUtils.isEmpty(description) ? "" : description;
    }

    public List<String> getPhotoList() {
        return photoList == null ? new ArrayList<>() : photoList;
    }
}
