/*
 * Fills an object's properties from a UTF-8 properties file in the app assets. Each non-empty key
 * is applied as an OGNL assignment onto the object, and the same object is returned, or null when
 * the asset cannot be read.
 */
package com.solviza.argc.common.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import ognl.Ognl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Properties;

public class ConfigUtils {

    public static <T> T apply(T o, String fileName) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(Utils.getApp().getAssets().open(fileName),
                        StandardCharsets.UTF_8
                ))) {
            Properties properties = new Properties();
            properties.load(reader);
            Enumeration<?> enumeration = properties.propertyNames();
            while (enumeration.hasMoreElements()) {
                Object name = enumeration.nextElement();
                String key = name.toString().trim();
                if (ObjectUtils.isNotEmpty(key)) {
                    String value = properties.getProperty(key).trim();
                    try {
                        // The key is an OGNL expression evaluated against o, so nested paths such
                        // as a.b work. A key that fails is printed and skipped while the remaining
                        // keys are still applied.
                        Ognl.setValue(key, o, value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return o;
        } catch (IOException e) {
            // Loading finishes before any value is set, so a null result means the object was not
            // changed.
            return null;
        }
    }



}
