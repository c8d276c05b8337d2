package com.solviza.argc.weather.view.trend;

import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * Trend 项点位提供器
 * 此接口所提供的点位会被设置为 trend path 的点
 */
public interface ITrendPointProvider {
        /**
         * 获取此路径的 trend 点
         * @param pathIndex 路径索引
         * @return 如果此方法返回空，那么不能够绘制对应的偏移
         */
        @Nullable
        PointF getPoint(int pathIndex);
}
