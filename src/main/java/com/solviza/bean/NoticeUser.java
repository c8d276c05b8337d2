/*
 * Holds a list of user ids and is Serializable so it can be passed whole.
 */
package com.solviza.bean;

import com.solviza.Debug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoticeUser implements Serializable {

    public List<String> userIds;

    /**
     * Only debug builds get a prefilled list of two ids; otherwise userIds stays null until it is
     * assigned.
     */
    public NoticeUser() {
        if (Debug.debug()) {
            userIds = new ArrayList<String>() {
                {
                    add("10002");
                    add("10086");
                }
            };
        }
    }
}
