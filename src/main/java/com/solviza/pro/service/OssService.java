/*
 * Builds Aliyun OSS image-processing URLs. setSize appends a width-resize parameter to image URLs
 * and returns empty or non-image URLs unchanged. The constructor only keeps a listener that
 * receives an uploaded URL and its media list.
 */
package com.solviza.pro.service;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.pro.base.BaseService;
import com.solviza.pro.utils.BitmapUtils;
import com.solviza.ui.pro.patrol.bean.MediaBean;

import java.util.List;

public class OssService extends BaseService{
    private static final String DICT_OSSPATH = "common/dict/dicts?type=ossPath";//图片处理参数路径
    private OssPropertiesListener ossPropertiesListener;//获得的属性信息
    static String ossProcess="?x-oss-process=image/resize,";
   public OssService(Context context,OssPropertiesListener ossPropertiesListener) {
        super(context);
        this.ossPropertiesListener=ossPropertiesListener;
    }
    /**
     * Example: "a.jpg" with size 200 gives "a.jpg?x-oss-process=image/resize,w_200". A size of 0
     * or less falls back to 50dp converted to pixels for the current screen.
     */
    public static String setSize(String url, int size) {
        if (TextUtils.isEmpty(url)){
            return  url;
        }
        boolean isImage = BitmapUtils.isImage(url);

        if (!isImage){
            return  url;
        }
        if (size<=0){
            size=SizeUtils.dp2px(50);
        }

        url += ossProcess;
        url += "w_" + size;
        return  url;
    }

    public interface OssPropertiesListener{
         void onSuccess(String url,List<MediaBean>list);
     }

}
