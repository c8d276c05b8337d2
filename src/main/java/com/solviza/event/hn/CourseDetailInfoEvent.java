/*
 * Wraps one CourseDetailInfo reference given at construction, and the setter can replace it later
 * without a new wrapper.
 */
package com.solviza.event.hn;

import com.solviza.bean.hn.resp.CourseDetailInfo;

public class CourseDetailInfoEvent {
    CourseDetailInfo info;

    public CourseDetailInfoEvent(CourseDetailInfo info) {
        this.info = info;
    }

    public CourseDetailInfo getInfo() {
        return info;
    }

    public void setInfo(CourseDetailInfo info) {
        this.info = info;
    }
}
