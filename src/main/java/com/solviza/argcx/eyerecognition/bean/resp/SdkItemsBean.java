/*
 * Serializable pair of item text and code, held in SdkDistinguishResp.items.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import java.io.Serializable;

public class SdkItemsBean implements Serializable {

    public String item;
    public String code;

}
