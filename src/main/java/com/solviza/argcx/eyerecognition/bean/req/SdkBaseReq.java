/*
 * Empty serializable base type that SdkSelectListReq extends.
 */
package com.solviza.argcx.eyerecognition.bean.req;

import java.io.Serializable;

public class SdkBaseReq implements Serializable {

}
