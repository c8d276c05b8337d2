/*
 * Serializable item exposing a name, plus TITLE and LIST strings built from TAG.
 */
package com.solviza.pro.interfac;

import java.io.Serializable;

public interface ISelectInfo extends Serializable {

    String TAG = "ISelectInfo";
    String TITLE = TAG + "_title";
    String LIST = TAG + "_list";

    String getName();

}
