/*
 * Mutable runtime configuration holding tokens, user ID, OSS base path, help and feedback URLs, an
 * opaque extra and a source code. It can be overwritten field by field with copyFrom or duplicated
 * through a fastjson round trip.
 */
package com.solviza.argc.common.bean;

import com.alibaba.fastjson.JSON;

public class MutableConfig {

  /**
   * Sentinel meaning no OSS path has been configured; getUsableOssPath swaps it for
   * DEFAULT_OSS_PATH.
   */
  public static final String NO_OSS_PATH =
      "http://no-oss-path.example/";
  public static final String DEFAULT_OSS_PATH =
      "http://resources.example/";

  public String znToken;
  public String hnToken;
  public String userId;
  public String ossPath = NO_OSS_PATH;
  public String locateHelpUrl;

  public String znFeedBackWebUrl;
  public Object extra;

  public int source;


  /**
   * Plain assignment, so extra ends up as the same object reference in both configs.
   */
  public void copyFrom(MutableConfig from) {
    this.znToken = from.znToken;
    this.hnToken = from.hnToken;
    this.userId = from.userId;
    this.ossPath = from.ossPath;
    this.locateHelpUrl = from.locateHelpUrl;
    this.znFeedBackWebUrl = from.znFeedBackWebUrl;
    this.extra = from.extra;
    this.source = from.source;
  }


  @Override
  public MutableConfig clone() {
    // Deep copy through JSON, so only the members that fastjson serializes survive, and extra
    // comes back as whatever type fastjson parses it into.
    String jsonString = JSON.toJSONString(this);
    return JSON.parseObject(jsonString, MutableConfig.class);
  }

  public String getUsableOssPath() {
    // Only the sentinel is replaced; a null ossPath is returned as null.
    if (NO_OSS_PATH.equals(ossPath)) {
      return DEFAULT_OSS_PATH;
    }
    return ossPath;
  }
}
