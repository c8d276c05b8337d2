/*
 * Delivers a list of type strings plus a single code string to a listener.
 */
package com.solviza.pro.interfac;

import java.util.List;

public interface ChexkboxPopListener {
    void getValue(List<String> type, String valuesCode);
}
