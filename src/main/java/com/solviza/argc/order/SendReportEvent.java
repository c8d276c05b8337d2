/*
 * Event names passed to JSEventListener.sendReport while OrderWebActivity looks up a cached
 * new-window message.
 */
package com.solviza.argc.order;

public interface SendReportEvent {
    String HTML_ORDER_UUID = "html_order_uuid";
    String HTML_ORDER_MSG = "html_order_msg";
    String HTML_ORDER_MSG_FIND_ERROR = "html_order_msg_find_error";
    String HTML_ORDER_CACHE_LOST = "html_order_cache_lost";
}
