/*
 * Loads a properties file from the app's assets as UTF-8 text, returning null rather than a
 * partial result on any read error.
 */
package com.solviza.jinnong;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取 assets 下面对应的 properties 文件信息，
 * 通过 properties.getProperty(key) 可获取对应的配置信息
 */
public class PropertyUtils {
    // 执行方法：loadProperties(context,"config/env_release.properties")
    // 路径相对于 assets 目录；读取失败时返回 null
    public static Properties loadProperties(Context context, String filePath) {
        Properties properties = new Properties();

        // try-with-resources closes the reader whether load succeeds or throws; a missing asset
        // throws FileNotFoundException, which is an IOException and so also yields null.
        try (Reader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath), StandardCharsets.UTF_8))) {
            properties.load(reader);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return properties;
    }
}
