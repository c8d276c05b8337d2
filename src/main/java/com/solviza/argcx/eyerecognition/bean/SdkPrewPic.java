/*
 * Serializable picture preview holder: relative image paths, a mediaType and an index. It turns
 * the paths into full addresses by putting OptSetting.OSS in front. build makes LocalMedia items
 * for the picture library. getUrlAndOss returns strings and leaves paths that already carry the
 * prefix as they are. Both read through getUrls, so a null list acts as empty.
 */
package com.solviza.argcx.eyerecognition.bean;

import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argcx.eyerecognition.OptSetting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SdkPrewPic implements Serializable {
    public int mediaType = 0;
    public List<String> urls;
    public int index;

    public List<LocalMedia> build(){
        List<LocalMedia> list = new ArrayList<>();
        List<String> urls = getUrls();
        for (String s : urls) {
            LocalMedia m = new LocalMedia();
            // Path and compress path get the same full address. Unlike getUrlAndOss, every entry
            // is prefixed whether or not it already starts with OSS.
            m.setPath(OptSetting.OSS + s);
            m.setCompressPath(OptSetting.OSS + s);
            list.add(m);
        }
        return list;
    }

    public List<String> getUrlAndOss(){
        List<String> urls = getUrls();
        List<String> l = new ArrayList<>();
        for (String s : urls) {
            // Concatenating with "" turns a null entry into "null", so startsWith cannot throw;
            // that entry becomes OSS followed by "null".
            if (("" + s).startsWith(OptSetting.OSS)){
                l.add(s);
            } else {
                l.add(OptSetting.OSS + s);
            }
        }
        return l;
    }

    public List<String> getUrls() {
        // The new empty list is stored in the field, so later adds through getUrls stay on the
        // object.
        if (null==urls){
            urls = new ArrayList<>();
        }
        return urls;
    }
}
