package com.solviza.argcx.adapter.entity;

/** A row of a multi-type adapter names its view type. */
public interface MultiItemEntity {
    int getItemType();
}
