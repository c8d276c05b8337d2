/*
 * Like ChexkboxPopListener, but also passes a name string alongside the code.
 */
package com.solviza.pro.interfac;

import java.util.List;

public interface ChexkboxPopTypeListener {
    void getValue(List<String> type, String valueCode, String valueName);
}
