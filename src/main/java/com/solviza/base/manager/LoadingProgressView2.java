/*
 * FrameLayout that inflates the style-2 loading layout into itself and exposes its image and
 * description views as public fields. Every constructor runs init, so mIv and mDescTv are set once
 * construction returns.
 */
package com.solviza.base.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviza.base.R;

@SuppressLint("AppCompatCustomView")
public class LoadingProgressView2 extends FrameLayout {

    public ImageView mIv;
    public TextView mDescTv;

    public LoadingProgressView2(Context context) {
        super(context);

        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_loading_indicator_style2, this);
        mIv = this.findViewById(R.id.iv);
        mDescTv = this.findViewById(R.id.descTv);
    }

    public LoadingProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LoadingProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

}
