package com.solviza.bean;

/**
 * 服务器API Code定义
 */
public interface ArgcApiCode {
  /**
   * 需要版本更新
   */
  int CODE_FIND_UPDATE = 418;
}
