/*
 * Contract for a watermark outcome: a caller-defined tag plus a result string.
 */
package com.solviza.argcx.ffmpeg;

public interface IWatermakerResult {
  Object tag();
  String result();
}
