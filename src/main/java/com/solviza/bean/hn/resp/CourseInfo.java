/*
 * Serializable base defining string constant keys and names; it has no instance fields, so
 * subclasses add all data.
 */
package com.solviza.bean.hn.resp;

import java.io.Serializable;

/**
 * 课程信息
 */
public class CourseInfo implements Serializable{

    public static final String LIST = "CourseInfoList";
    public static final String TAG = "CourseInfo";
    public static final String CURRICULUMID = "curriculumId";
    public static final String VIDEO_BEAN = "bean";
    public static final String VIDEO_ID = "CourseVideoId";

}
