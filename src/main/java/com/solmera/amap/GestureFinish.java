/*
 * Callback that receives a key-value map when a gesture finishes.
 */
package com.solmera.amap;

import java.util.Map;

public interface GestureFinish {
	public void onGestureFinishListener(Map<String, Object> map);
}
