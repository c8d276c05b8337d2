/*
 * Preference key for the stored token, and the two recognition sources: 1 for a camera photo and 2
 * for the album.
 */
package com.solviza.argcx.eyerecognition;

public interface RecognitionType {
    /**
     * token 存储地址key
     */
    String TOKEN_KEYS = "baseeyerecognition_token_keys";

    /**
     * 拍照识别
     */
    int RECOGNITION_TYPE_PHOTO = 1;

    /**
     * 相册识别
     */
    int RECOGNITION_TYPE_ALBUM = 2;
}
