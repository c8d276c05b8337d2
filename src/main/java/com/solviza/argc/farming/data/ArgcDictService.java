package com.solviza.argc.farming.data;
public interface ArgcDictService {}
