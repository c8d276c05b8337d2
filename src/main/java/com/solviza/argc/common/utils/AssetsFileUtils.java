/*
 * Reads JSON files from the app's assets folder and parses them with fastjson into a class, a list
 * of a class, a TypeReference target, or a nested generic type built by buildType. Each parse
 * method opens the asset through the application returned by Utils.getApp(), copies it into a
 * string 1024 chars at a time, parses it, and returns null after printing a caught exception.
 */
package com.solviza.argc.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AssetsFileUtils {
    /**
     * 构制泛型解析方案
     */
    private static Type buildType(Type... types) {
        // Nests the given types so that each wraps the next as its single type argument: for [A,
        // B, C] the loop builds B<C> at i = 2, then A<B<C>> at i = 1. One type gives a
        // ParameterizedTypeImpl with no type arguments, and null or empty input gives null.
        if (types == null || types.length == 0)
            return null;
        else if (types.length == 1) {
            return new ParameterizedTypeImpl(null, null, types[0]);
        } else {
            Type type = null;
            for (int i = types.length - 1; i > 0; i--) {
                type = new ParameterizedTypeImpl(new Type[]{type == null ? types[i] : type},
                        null, types[i - 1]);
            }
            return type;
        }
    }

    /**
     * Returns null if the asset cannot be opened or read, or if parsing throws; the reader decodes
     * with the platform default charset.
     */
    public static <T> T parseAssetJson(String assetJson, Class<T> claxx) {
        T t = null;
        try {
            //创建一个InputStream跟输入文件关联
            try (InputStream is = Utils.getApp().getAssets().open(assetJson)) {
                InputStreamReader isr = new InputStreamReader(is);
                //创建一个字符流用于写入到内存中
                StringWriter sw = new StringWriter();
                int ff;
                char[] buffer = new char[1024];
                while ((ff = isr.read(buffer)) != -1) {
                    sw.write(buffer, 0, ff);
                }
                t = JSON.parseObject(sw.toString(), claxx);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Only IOException is caught here, so a JSON parse error reaches the caller instead of
     * producing null.
     */
    public static <T> List<T> parseAssetJsonArray(String assetJson, Class<T> claxx) {
        List<T> t = null;
        try {
            //创建一个InputStream跟输入文件关联
            try (InputStream is = Utils.getApp().getAssets().open(assetJson)) {
                InputStreamReader isr = new InputStreamReader(is);
                //创建一个字符流用于写入到内存中
                StringWriter sw = new StringWriter();
                int ff;
                char[] buffer = new char[1024];
                while ((ff = isr.read(buffer)) != -1) {
                    sw.write(buffer, 0, ff);
                }
                // Passing claxx to the TypeReference fills in T, which erasure would otherwise
                // leave unknown at runtime, so the elements are parsed as claxx.
                t = JSON.parseObject(sw.toString(), new TypeReference<List<T>>(claxx) {
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * The TypeReference carries the full generic target, such as a map of lists, so no type is
     * built here.
     */
    public static <T> T parseAssetJson(String assetJson, TypeReference<T> reference) {
        T t = null;
        try {
            //创建一个InputStream跟输入文件关联
            try (InputStream is = Utils.getApp().getAssets().open(assetJson)) {
                InputStreamReader isr = new InputStreamReader(is);
                //创建一个字符流用于写入到内存中
                StringWriter sw = new StringWriter();
                int ff;
                char[] buffer = new char[1024];
                while ((ff = isr.read(buffer)) != -1) {
                    sw.write(buffer, 0, ff);
                }
                t = JSON.parseObject(sw.toString(), reference);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * claxx is the outer type and claxxs its nested arguments. With no extras, the target is claxx
     * with no arguments; for claxx = A and claxxs = [B, C], buildType yields A<B<C>>, so each
     * level takes exactly one argument.
     */
    public static <T> T parseAssetJson(String assetJson, Class<T> claxx, Class<?>... claxxs) {
        T t = null;
        try {
            //创建一个InputStream跟输入文件关联
            try (InputStream is = Utils.getApp().getAssets().open(assetJson)) {
                InputStreamReader isr = new InputStreamReader(is);
                //创建一个字符流用于写入到内存中
                StringWriter sw = new StringWriter();
                int ff;
                char[] buffer = new char[1024];
                while ((ff = isr.read(buffer)) != -1) {
                    sw.write(buffer, 0, ff);
                }
                List<Class<?>> classList = new ArrayList<>();
                classList.add(claxx);
                Type cl;
                if (claxxs == null || claxxs.length == 0) {
                    cl = buildType(claxx);
                } else {
                    // 外层类型在前,泛型参数依次在后
                    Class<?>[] classes = new Class<?>[claxxs.length + 1];
                    classes[0] = claxx;
                    System.arraycopy(claxxs, 0, classes, 1, claxxs.length);
                    cl = buildType(classes);
                }
                t = JSON.parseObject(sw.toString(), cl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
