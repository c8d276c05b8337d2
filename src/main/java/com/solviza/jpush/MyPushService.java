/*
 * Declares an empty subclass of JPush's JCommonService, adding no behaviour of its own.
 */
package com.solviza.jpush;

import cn.jpush.android.service.JCommonService;

public class MyPushService extends JCommonService {
}
