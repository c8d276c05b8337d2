/*
 * Callback contract that hands a list of strings and an isCancel string to its implementer.
 */
package com.solviza.hn;

import java.util.List;

public interface ChexkboxPopListener {
    void getValue(List<String> listNum, String isCancel);
}
