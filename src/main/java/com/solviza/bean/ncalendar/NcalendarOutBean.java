/*
 * An output holder for one day, with the day, lunar text and its simplified form, the ji and yi
 * lists, and the year-month.
 */
package com.solviza.bean.ncalendar;

import java.util.List;

public class NcalendarOutBean {

    public String day;
    public String nongli;
    public List<String> ji;
    public List<String> yi;
    public String yearMonth;
    //农历简化
    public String nongliSimplify;

}
