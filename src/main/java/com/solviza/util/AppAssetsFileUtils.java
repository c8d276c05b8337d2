/*
 * Reads a JSON file from the app's assets into a string and parses it with fastjson, returning
 * null when the file cannot be opened or, in most variants, parsed. The overloads differ only in
 * how the target type is given: a class, a list of a class, a TypeReference, or a class plus
 * nested type arguments that buildType folds into one parameterized type.
 */
package com.solviza.util;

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

public class AppAssetsFileUtils {


    /**
     * Folds args from the innermost outwards: for [A, B, C] the loop builds B<C> at i = 2, then
     * A<B<C>> at i = 1. A single arg yields a parameterized type with no arguments.
     */
    private static Type buildType(Type... args){
        if (args==null||args.length==0){
            return null;
        }
        if (args.length==1){
            return new ParameterizedTypeImpl(null,null,args[0]);
        }

        // 从最内层的类型开始，逐层向外嵌套泛型参数
        int count = args.length;
        Type foreType = null;
        for (int i=count-1;i>0;i--){
            foreType= new ParameterizedTypeImpl(new Type[]{foreType==null?args[i]:foreType},null,args[i-1]);
        }
        return foreType;
    }
    /**
     * 读取assets中的json文件
     */
    public static  <T> T parseAssetJson(String url, Class<T> rawType){
        // The stream is read in 1024-char chunks into one string, decoded with the platform
        // default charset; try-with-resources closes the asset stream on every path.
        try (InputStream is = Utils.getApp().getAssets().open(url)) {
            InputStreamReader reader = new InputStreamReader(is);
            StringWriter strWriter = new StringWriter();
            char[] buf = new char[1024];
            int count;
            while ((count = reader.read(buf)) != -1) {
                strWriter.write(buf, 0, count);
            }
            return JSON.parseObject(strWriter.getBuffer().toString(),rawType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static  <T> List<T> parseAssetJsonArray(String url, Class<T> parseBean){
        try (InputStream is = Utils.getApp().getAssets().open(url)) {
            InputStreamReader reader = new InputStreamReader(is);
            StringWriter strWriter = new StringWriter();
            char[] buf = new char[1024];
            int count;
            while ((count = reader.read(buf)) != -1) {
                strWriter.write(buf, 0, count);
            }
            // The TypeReference constructor argument fills T with parseBean, so the result is a
            // List of parseBean; only IOException is caught here, so a parse error reaches the
            // caller.
            return JSON.parseObject(strWriter.getBuffer().toString(),new TypeReference<List<T>>(parseBean){});
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 读取assets中的json文件
     */
    public static  <T> T parseAssetJson(String url, TypeReference<T> rawType){
        try (InputStream is = Utils.getApp().getAssets().open(url)) {
            InputStreamReader reader = new InputStreamReader(is);
            StringWriter strWriter = new StringWriter();
            char[] buf = new char[1024];
            int count;
            while ((count = reader.read(buf)) != -1) {
                strWriter.write(buf, 0, count);
            }
            return JSON.parseObject(strWriter.getBuffer().toString(),rawType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static  <T> T parseAssetJson(String url, Class<T> rawType, Class<?>... parseBean){
        try (InputStream is = Utils.getApp().getAssets().open(url)) {
            InputStreamReader reader = new InputStreamReader(is);
            StringWriter strWriter = new StringWriter();
            char[] buf = new char[1024];
            int count;
            while ((count = reader.read(buf)) != -1) {
                strWriter.write(buf, 0, count);
            }
            String json = strWriter.getBuffer().toString();

            List<Class<?>> typeOpt = new ArrayList<>();
            typeOpt.add(rawType);

            // Builds [rawType, parseBean...], or just [rawType] when none are given; for example
            // (Result.class, List.class, Item.class) parses as Result<List<Item>>.
            int len = (parseBean ==null||parseBean.length==0)?0:parseBean.length;
            Class<?>[] parseBeans = new Class<?>[len+1];
            parseBeans[0] = rawType;
            for (int i=0;i<len;i++){
                parseBeans[i+1] = parseBean[i];
            }
            return JSON.parseObject(json,buildType(parseBeans));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
