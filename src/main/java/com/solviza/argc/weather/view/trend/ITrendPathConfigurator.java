package com.solviza.argc.weather.view.trend;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * 组件配置器
 * 用于为组件返回配置好的工具对象
 * 请保证本接口中的方法可在短时间内返回
 */
public interface ITrendPathConfigurator {

    /**
     * 获取指定 path 的内部填充
     *
     * @param pathIndex path 索引
     */
    Drawable fillDrawable(int pathIndex);

    /**
     * 获内部用于绘制此 path 的画笔对象
     *
     * @param pathIndex path 索引
     */
    Paint getPathPaint(int pathIndex);

    /**
     * 获取此 Path 是否使用曲线模式绘制
     *
     * @param pathIndex path 索引
     * @return true 使用曲线绘制
     */
    boolean isDrawCubic(int pathIndex);

    /**
     * 获取绘制 path 时弯曲饱和度
     * 如果{@link this#isDrawCubic(int)} 为 false 时，此返回值没有意义
     *
     * @param pathIndex path 索引
     * @return 绘制Path时的弯曲饱和度， 小于等于 0 时可以绘制直线，大于 1 时可能会出现非连续曲线
     */
    float getCubicIntensity(int pathIndex);

    /**
     * 获取此 Path 是否闭合
     *
     * @param pathIndex path 索引
     * @return true Path 闭合到竖直中心点
     */
    boolean isPathClose(int pathIndex);
}
