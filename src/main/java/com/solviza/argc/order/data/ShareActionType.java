/*
 * Groups the string codes for share targets, one nested interface per target, each with its own
 * TYPE_VALUE ("1" or "2").
 */
package com.solviza.argc.order.data;

public interface ShareActionType {
    interface WxType {
        /**
         * 微信好友
         */
        String TYPE_VALUE = "1";
    }

    interface WxCircleType {
        /**
         * 微信朋友圈
         */
        String TYPE_VALUE = "2";
    }


}
