/*
 * String keys for the search types: title, location description, user, topic.
 */
package com.solviza.util;

/**
 * 搜索类型
 */
public @interface SearchType {
    String TITLE = "title";
    String LOCATION_DESC = "locationDesc";
    String USER = "user";
    String TOPIC = "topic";
}
