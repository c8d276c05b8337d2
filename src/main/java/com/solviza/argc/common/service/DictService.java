package com.solviza.argc.common.service;
public interface DictService {}
