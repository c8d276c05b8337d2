/*
 * In debug mode, hand builds a list of two sample resource strings and copies it into a String
 * array through a Stream. Outside debug it only runs the base handling.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Stream;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 查看图片: 调试模式下准备示例资源
 */
public class EvvilorShowImgsHandler extends EvvilorBridgeHandlerImpl {

    public EvvilorShowImgsHandler(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void hand(@Nullable String data, @Nullable Function1<Object, Unit> callBackFunction) {
        super.hand(data, callBackFunction);
        if (MapEvvilorDebugConfig.debug()) {
            final List<String> datas = new ArrayList();
            datas.add("https://cdn.example/oss/aliyun/pull/sf/farmershow/95/164759092985064.mp4");
            datas.add("https://cdn.example/oss/aliyun/pull/sf/tour_record/31/169518817561649.jpg?x-oss-process=image/resize,w_200");
            // toArray takes a generator from size to array. Here it receives 2 and returns a
            // two-element String array holding both entries.
            final String[] objects = Stream.ofNullable(datas)
                    .toArray(value -> new String[value]);
        }
    }

}
