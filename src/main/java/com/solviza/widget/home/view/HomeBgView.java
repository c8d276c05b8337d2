/*
 * Shows a looping snow or rain frame animation in the inflated image view and keeps it in step
 * with the host's lifecycle. The static setupUI builds an AnimationDrawable from numbered drawable
 * resources when weather is on, and clears the image when it is off. init inflates the layout and,
 * when the context is a LifecycleOwner, registers the view so ON_PAUSE stops the animation and
 * ON_RESUME restarts it. Detaching from the window also stops it.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.report.ReportTools;

public class HomeBgView extends LinearLayout implements LifecycleObserver, HomeWidget {
    public HomeBgView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Static, so the debug alternation is shared by every caller and instance; it starts false, so
     * the first debug call shows rain and sets it true, and the next call shows snow.
     */
    public static boolean TST;

    public ImageView ivBG;
    public static void setupUI(ImageView ivBG, boolean isSnow,boolean isWeatherOpen){
        // in debug builds each call alternates between snow and rain
        if(Debug.debug()){
            isSnow = TST;
            TST = !isSnow;
        }
        try {
            if (isWeatherOpen) {
                AnimationDrawable drawable = new AnimationDrawable();
                // Frames are numbered from 1, so snow uses 1..13 and rain 1..9; at 150 ms per
                // frame one snow loop lasts 1950 ms and one rain loop 1350 ms.
                int max = isSnow ? 13 : 9;
                String base = isSnow ? "icon_snow_gif" : "icon_rain_gif";
                for (int i = 1; i <= max; i++) {
                    try {
                        String name = base + i;
                        int bgDrawableId = ResourceUtils.getDrawableIdByName(name);
                        Drawable mBgDrawable = ResourceUtils.getDrawable(bgDrawableId);
                        drawable.addFrame(mBgDrawable, 150);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                // Not one-shot, so the frames repeat until stopped by onPause or detach.
                drawable.setOneShot(false);
                ivBG.setImageDrawable(drawable);
                drawable.start();
            } else {
                // Clearing the image leaves a null drawable, so onResume finds nothing to restart.
                ivBG.clearAnimation();
                ivBG.setImageDrawable(null);
            }
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            ReportTools.reportMessage("[图片解析oom异常]" +e.getMessage());
        }
    }

    public void init(Context context){
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.layout_home_bg,this);
        ivBG = findViewById(R.id._ivBG);

        // Without a LifecycleOwner context no observer is added, and onPause and onResume only run
        // if called directly.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner =(LifecycleOwner)context;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation on detach so frames stop advancing for a view that is no
        // longer shown.
        AnimationDrawable aniDraw =(AnimationDrawable)ivBG.getDrawable();
        if(aniDraw!=null&& aniDraw.isRunning()){
            aniDraw.stop();
        }
        ivBG.clearAnimation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        AnimationDrawable aniDraw =(AnimationDrawable)ivBG.getDrawable();
        if(aniDraw!=null&& aniDraw.isRunning()){
            aniDraw.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        AnimationDrawable aniDraw =(AnimationDrawable)ivBG.getDrawable();
        // Starts only an animation that is present and stopped, so repeated resumes do not restart
        // it.
        if(aniDraw!=null&&!aniDraw.isRunning()){
            aniDraw.start();
        }
    }
    public HomeBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    public void switchToMapLife() {
        HomeWidgetUtils.switchToMapLife(this);
    }
}
