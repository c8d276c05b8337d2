package com.solviza.argc.land.creator.utils;

/**
 * An item that shows as a line of text in a picker list.
 */
public interface ITextHolder {

    String getText();
}
