package com.solviza.sdk;

/**
 * @describe: 各种sdk的外观模式
 */
public interface Sdk {
}
