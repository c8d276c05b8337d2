/*
 * Holds a user id, a record time string and a list of SecondaryPageBeanCompat menu entries.
 */
package com.solviza.bean;

import java.util.List;

public class UserLastUsedQueryBean {
    public String userId;
    public String recordTime;
    public List<SecondaryPageBeanCompat> menuIdList;
}
