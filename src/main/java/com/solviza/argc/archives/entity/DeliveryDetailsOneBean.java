package com.solviza.argc.archives.entity;

/**
 * desc 配送单详情
 */

public class DeliveryDetailsOneBean {
}
