/*
 * String constants shared by the component: intent extra keys, a token value, a retake key and a
 * placeholder debug token.
 */
package com.solviza.argcx.eyerecognition;

public interface IOptSetting {
    String PATH = "path";
    String RECOGNITION_RESULT = "RecognitionResult";
    String TYPE = "Type";
    String TOKEN = "token";
    String TARGET_URL_ID = "target_url_id";

    /**
     * token值 gt
     */
    String _FARMER_APP_TOKEN_IS = "gt";
    /**
     * 重拍
     */
    String RETAKE = "reTake";
    /**调试阶段用token*/
    String DEBUG_TOKEN = "YOUR_DEBUG_TOKEN";
}
