/*
 * Measures the display and captures screen content as bitmaps for Android activities and views.
 * The size helpers read DisplayMetrics, either from the activity's window manager or from the
 * WINDOW_SERVICE system service. The snapshot methods use those widths and heights to crop the
 * decor view's drawing cache. The other capture methods draw a view straight into a new RGB_565
 * bitmap through a Canvas, either painting white first or giving the children a background so
 * transparent areas do not come out black. All members are static, and the private constructor
 * throws, so the class is never instantiated.
 */
package com.solviza.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.solviza.Debug;

public class ScreenUtils {
    /**
     * Throws even when called through reflection, so no instance can exist.
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 将dp为单位的值转换为px像素
     */
    public static int dp2px(Context context, float dpValue) {
        // Delegates to the Resources overload, which rounds to the nearest pixel.
        return dp2px(context.getResources(), dpValue);
    }

    /**
     * 根据当前屏幕的像素和物理尺寸，得出当前屏幕的物理dpi
     */
    public static int getPhysicalDPI(Activity activity) {
        //获得屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Computes pixels per inch along the diagonal from the pixel size and the per-axis xdpi
        // and ydpi. For example, 1080 x 1920 with xdpi = ydpi = 480 gives 2.25 by 4 inches, so the
        // diagonal is 4.589 inches and 2202.9 pixels, and the int cast yields 480. When xdpi and
        // ydpi differ, the result lies between them.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 屏幕宽度px值
        int screenWidth = displayMetrics.widthPixels;
        // 屏幕高度px值
        int screenHeight = displayMetrics.heightPixels;
        // 屏幕宽度inch值
        double diagonalWidthInchs = screenWidth / displayMetrics.xdpi;
        // 屏幕高度inch值
        double diagonalHeightInchs = screenHeight / displayMetrics.ydpi;
        //求出屏幕对角线英寸数
        double screenDiagonalInchs = Math.sqrt(Math.pow(diagonalWidthInchs, 2) + Math.pow(diagonalHeightInchs, 2));
        //屏幕对角线像素数
        double screenDiagonalPx = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        //计算出当前屏幕的物理dpi
        return (int) (screenDiagonalPx / screenDiagonalInchs);
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Returns the height in pixels of the default display as DisplayMetrics reports it;
        // getScreenWidth reads widthPixels the same way.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getStatusHeight(Context context) {
        // Stays -1 when the reflective lookup fails in any way, because every exception is caught
        // and only printed.
        int statusHeight = -1;
        try {
            // Reads the status_bar_height field from the com.android.internal.R$dimen class by
            // reflection, then turns that resource id into a pixel size through the context's
            // resources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * 用View的Cache方法完成屏幕截取
     *
     * @param activity 当前的Activity
     * @param view     当前界面的根布局（LinearLayout，RelativeLayout，FrameLayout...）
     * @return 截图bitmap
     */
    public static Bitmap screenshotByView(Activity activity, View view) {
        // Renders the whole decor view into its drawing cache, then crops a rectangle whose origin
        // is the target view's on-screen position and whose size is the view's width and height.
        View rootView = activity.getWindow().getDecorView();

        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();

        Bitmap rootViewBitmap = rootView.getDrawingCache();

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        try {
            //需要截取bitmap的区域
            return Bitmap.createBitmap(rootViewBitmap, location[0], location[1], view.getWidth(), view.getHeight());
        } finally {
            // The finally block releases the cache whether or not createBitmap throws, for example
            // when the crop runs past the cache's edges.
            rootView.destroyDrawingCache();
        }
    }

    /**
     * 通过修改背景，给ScrollView截长屏
     *
     * @param color 背景资源id
     */
    public static Bitmap shotScrollView(ScrollView scrollView, int color) {
        // The bitmap height is the sum of the child heights, so the full scrollable content is
        // captured rather than only the visible part of the ScrollView.
        int h = 0;
        Bitmap bitmap;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child's background is set to the given resource and stays set after the method
            // returns.
            scrollView.getChildAt(i).setBackgroundResource(color);
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 截屏并包含状态栏状态信息
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        //打开图像缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Crops from the top-left corner to the full display size, so the decor view's status bar
        // region is included.
        final Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                getScreenWidth(activity), getScreenHeight(activity));
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 截屏并去掉状态栏状态信息
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        final View view = activity.getWindow().getDecorView();

        //打开图像缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        final Rect rect = new Rect();
        // The top of the window's visible display frame is taken as the status bar height.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // 获得状态栏高度
        final int statusBarHeight = rect.top;

        // 获得屏幕显示的大小
        final int screenWidth = getScreenWidth(activity);
        // The crop starts at that row and keeps screenHeight minus that many rows. For example, a
        // top of 72 on a 1920-pixel-tall display keeps rows 72 through 1919, a bitmap 1848 pixels
        // tall.
        final int screenHeight = getScreenHeight(activity);

        // 去掉状态栏
        bitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, screenWidth,
                screenHeight - statusBarHeight);

        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Captures the full height of the view group, because Integer.MAX_VALUE never wins the
     * Math.min in the two-argument overload.
     */
    public static Bitmap startScreenCapture(ViewGroup viewGroup) {
        return startScreenCapture(viewGroup, Integer.MAX_VALUE);
    }
    /**
     * Draws the same way as startScreenCapture with no height limit. Returns null for a null or
     * zero-sized view group, and logs the zero-size case when debugging is on.
     */
    public static Bitmap startScreenCapturex(ViewGroup viewGroup) {
        if(viewGroup == null) return null;
        int wall = viewGroup.getWidth();
        int hall = viewGroup.getHeight();
        if(wall > 0 && hall > 0){

            long start = System.currentTimeMillis();
            //设置截取的高度
            int useHeight = hall;
            //使用截取的高度截取图片
            Bitmap bitmap = Bitmap.createBitmap(wall, useHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // RGB_565 has no alpha channel, so the canvas is filled white first to give any area
            // the view leaves transparent a white background.
            canvas.drawColor(Color.WHITE);
            viewGroup.draw(canvas);

            // The timing and size logs run only when Debug.debug() returns true.
            if(Debug.debug()){
                long end = System.currentTimeMillis();
                Log.e("地块评价分享","截屏===>" + (end - start) + "毫秒" + " 图片大小["+ ConvertUtils.byte2FitMemorySize(bitmap.getByteCount()) +"]");
                Log.e("地块评价分享","截屏===>viewGroup.getWidth() " + viewGroup.getWidth());
                Log.e("地块评价分享","截屏===>viewGroup.getHeight() " + viewGroup.getHeight());
                Log.e("地块评价分享","截屏===>viewGroup.getMeasuredHeight() " + viewGroup.getMeasuredHeight());
            }
            return bitmap;
        }else {
            if(Debug.debug()) Log.e("地块评价分享","截屏===>请检查参数");
            return null;
        }
    }

    public static int dp2px(Resources resources, float dpValue) {
        final float scale = resources.getDisplayMetrics().density;
        // Multiplies by the display density and adds 0.5 before the int cast, so positive values
        // round to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Draws the view group into a bitmap as wide as the view and min(maxHeight, height) tall. For
     * example, a 2000-pixel-tall view with maxHeight 1500 gives a bitmap 1500 tall, and the lower
     * 500 pixels fall outside the canvas. Returns null for a null view group or one with zero
     * width or height.
     */
    public static Bitmap startScreenCapture(ViewGroup viewGroup,int maxHeight) {
        if(viewGroup == null) return null;
        int wall = viewGroup.getWidth();
        int hall = viewGroup.getHeight();
        if(wall > 0 && hall > 0){

            long start = System.currentTimeMillis();
            //设置截取的高度
            int useHeight = Math.min(maxHeight, hall);
            //使用截取的高度截取图片
            Bitmap bitmap = Bitmap.createBitmap(wall, useHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            viewGroup.draw(canvas);

            // When Debug.debug() is true, also logs the view group's padding and top margin.
            if(Debug.debug()){
                long end = System.currentTimeMillis();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
                Log.e("地块评价分享","截屏===>" + (end - start) + "毫秒" + " 图片大小["+ com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bitmap.getByteCount()) +"]");
                Log.e("地块评价分享","截屏===>viewGroup.getWidth() " + viewGroup.getWidth());
                Log.e("地块评价分享","截屏===>viewGroup.getHeight() " + viewGroup.getHeight());
                Log.e("地块评价分享","截屏===>viewGroup.getMeasuredHeight() " + viewGroup.getMeasuredHeight());
                Log.e("地块评价分享","截屏===>bitmap.getHeight() " + bitmap.getHeight());
                Log.e("地块评价分享","截屏===>viewGroup " + viewGroup);
                Log.e("地块评价分享","截屏===>viewGroup.getPaddingTop " + viewGroup.getPaddingTop());
                Log.e("地块评价分享","截屏===>viewGroup.getPaddingBottom " + viewGroup.getPaddingBottom());
                Log.e("地块评价分享","截屏===>layoutParams.topMargin " + params.topMargin);
            }
            return bitmap;
        }else {
            return null;
        }
    }

    /**
     * Works like the resource-based variant but gives every child a white background color and
     * logs timing when debugging is on; the children keep the white background afterwards.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        long start = System.currentTimeMillis();
        int h = 0;
        Bitmap bitmap;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        if(Debug.debug()){
            long end = System.currentTimeMillis();
            Log.e("地块评价分享","截屏===>" + (end - start) + "毫秒" + " 图片大小["+ ConvertUtils.byte2FitMemorySize(bitmap.getByteCount()) +"]");
            Log.e("地块评价分享","截屏===>viewGroup.getWidth() " + scrollView.getWidth());
            Log.e("地块评价分享","截屏===>viewGroup.getHeight() " + scrollView.getHeight());
            Log.e("地块评价分享","截屏===>viewGroup.getMeasuredHeight() " + scrollView.getMeasuredHeight());
        }

        return bitmap;
    }
}
