/*
 * Push message service subclass that adds nothing to the JPush base service.
 */
package com.solviza.jpush;

import cn.jpush.android.service.JPushMessageService;

public class ZnPushMessageService extends JPushMessageService {
}
