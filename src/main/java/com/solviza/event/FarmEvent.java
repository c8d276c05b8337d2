/*
 * Carries a Farm with an action code from 1 to 5. The no-argument constructor leaves type at 0,
 * which matches none of the codes.
 */
package com.solviza.event;

import com.solviza.argc.common.bean.Farm;

public class FarmEvent {
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_DELETE = 2;
    public static final int TYPE_UPDATE = 3;
    public static final int TYPE_EXIT = 4;
    public static final int TYPE_UPDATE_NOT_REQUEST_FARME_LIST = 5;//更新的时候，不向服务端请求新的UI列表，服务端数据已经更新
    public int type;

    public Farm farm;

    public FarmEvent(int type) {
        this.type = type;
    }

    public FarmEvent() {

    }
}
