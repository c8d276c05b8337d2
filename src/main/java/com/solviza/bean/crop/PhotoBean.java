package com.solviza.bean.crop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Photos, video and description attached to a farming record. photoList is final and starts empty,
 * so callers add to it rather than replace it.
 */
public class PhotoBean implements Serializable {
    public String logType;

    public String description;
    public String video;
    public final List<String> photoList = new ArrayList<>();
}
