/*
 * Same callback shape as the list-and-isCancel listener, with one extra content string passed
 * last.
 */
package com.solviza.hn;

import java.util.List;

public interface ChexkboxPopTypeListener {
    void getValue(List<String> listNum,String isCancel,String content);
}
