package com.solviza.base.manager;

/**
 * app更新接口
 */

public interface IArgcxUpdate {

}
