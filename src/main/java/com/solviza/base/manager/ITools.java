package com.solviza.base.manager;

/**
 * 所有工具类必须实现本接口
 */

public interface ITools {
}
