/*
 * Caps the width of the farm-name text so that it fits with or without the VIP tips notice, using
 * widths measured from shadow views in the same layout. Each size change posts a read of the two
 * shadow widths into max1 and max2 once layout is done. setupVipTipsNotice then toggles the notice
 * and applies max2 when it is shown or max1 when it is hidden. Once widths are known, the
 * measurement re-applies the notice's current visibility.
 */
package com.solviza.widget.adv.remotevip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.RemoteVipContainerBinding;
import com.solviza.argc.weather.base.BasePageView;

public class RemoteVipContainerLayout extends BasePageView<RemoteVipContainerBinding> {
    /**
     * True only when the latest setupVipTipsNotice call found a nonzero width to apply; false when
     * the width it needed was still 0.
     */
    public Boolean isFixed;
    /**
     * Width of the shadow farm-name root, used as the max width while the notice is hidden; 0
     * until tryAdjust has measured it.
     */
    public int max1;  //提示隐藏
    /**
     * Width of the shadow farm-name text, used as the max width while the notice is shown; 0 until
     * measured.
     */
    public int max2;  //提示显示
    public RemoteVipContainerLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-measure on every size change so that the caps follow the new layout.
        tryAdjust();

    }

    public void setFarmNameText(String farmName){
        if(mBinding != null){
            mBinding.tvFarmName.setText(farmName);
        }
    }
    public void setupVipTipsNotice(boolean visible){
        if(mBinding != null){
            isFixed = false;
            mBinding.vipTipsNotice.setVisibility(visible ? View.VISIBLE : View.GONE);
            if(visible){
                // A zero width means no measurement has happened yet, so the text keeps its
                // previous max width and isFixed stays false; for example, a call with
                // visible=true before the first layout changes only the notice.
                if (max2 != 0) {
                    isFixed = true;
                    mBinding.tvFarmName.setMaxWidth(max2);
                }
            }else{
                if (max1 != 0) {
                    isFixed = true;
                    mBinding.tvFarmName.setMaxWidth(max1);
                }

            }
            if (Debug.debug()) {
                String appendString = "setupVipTipsNotice|" +
                        "max1:|" +max1+"|" +
                        "max2|" +max2+"|" +
                        "isFixed|"+isFixed;
                Log.i("紧急bug", appendString);
            }
        }

    }

    /*
        布局完成后读取影子view的宽度，作为农场名的最大宽度
     */
    protected void tryAdjust() {
        if(mBinding != null){
            // Posting to the view's queue defers the reads until after the pending layout pass,
            // when getWidth returns laid-out sizes instead of 0.
            mBinding.tvFarmNameShadow.post(new Runnable() {
                @Override
                public void run() {
                    max1 = mBinding.layoutFarmNameRootShadow.getWidth();
                    max2 = mBinding.tvFarmNameShadow.getWidth();
                    if (Debug.debug()) {
                        String appendString = "onSizeChanged|" +
                                "max1:|" +max1+"|" +
                                "max2|" +max2+"|"+
                                mBinding.getRoot().getWidth() +"|"+
                                mBinding.getRoot().getMeasuredWidth()+
                                "[只有这里才能获取宽高]";
                        Log.i("紧急bug", appendString);
                    }
                    // isFixed is null until setupVipTipsNotice has run once, so nothing is
                    // re-applied before any caller has chosen a state. Otherwise the last call is
                    // replayed so the freshly measured widths are applied.
                    if (isFixed != null) {
                        /*按当前提示状态和最新宽度重新设置一次*/
                        setupVipTipsNotice(mBinding.vipTipsNotice.getVisibility() == View.VISIBLE);
                    }

                }
            });
        }
    }

    public RemoteVipContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteVipContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_remote_vip_container;
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
