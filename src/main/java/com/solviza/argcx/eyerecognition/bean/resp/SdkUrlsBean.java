/*
 * Serializable holder of one harmfulUrl string, listed in SdkDetailsBean.urls.
 */
package com.solviza.argcx.eyerecognition.bean.resp;

import java.io.Serializable;

public class SdkUrlsBean implements Serializable {

    public String harmfulUrl;

}
