/*
 * Static helpers returning a result string and a tag object for an IWatermakerResult.
 */
package com.solviza.argcx.ffmpeg;

public final class WatermarkResultUtils {
  public static String extractResult(IWatermakerResult result) {
    return "";
  }
  public static Object extractTag(IWatermakerResult result) {
    return new Object();
  }
}
