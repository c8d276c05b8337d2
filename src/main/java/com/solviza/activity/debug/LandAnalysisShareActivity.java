/*
 * Builds a hidden LandAnalisisShareLayout, captures it as a bitmap when the share button is
 * tapped, previews that bitmap and sends it to WeChat through ShareTools. The activity is also the
 * UMShareListener passed to that call, so its four callbacks report how the share ended. The share
 * layout is added to the nested container before any capture, so it already has a parent by the
 * time the capture runs.
 */
package com.solviza.activity.debug;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.ActCommLayoutNestedBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.sharepic.ShareTools;
import com.solviza.util.ScreenUtils;
import com.solviza.widget.lands.LandAnalisisShareLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LandAnalysisShareActivity extends BaseActivity implements UMShareListener {

    public ActCommLayoutNestedBinding mBinding;
    public LandAnalisisShareLayout mLandLandAnalisisShareLayout;

    /**
     * PermissionAspect handles the result after this method runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_comm_layout_nested);
        // The share layout is built in code rather than inflated, so it only appears on screen
        // through this addView call.
        mLandLandAnalisisShareLayout = new LandAnalisisShareLayout(this);
        mBinding.container.addView(mLandLandAnalisisShareLayout);
        // INVISIBLE rather than GONE keeps the layout measured and sized while unseen, which
        // leaves a real area to capture.
        mLandLandAnalisisShareLayout.setVisibility(View.INVISIBLE);
        mBinding.share.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                shareAction();
            }
        });
    }


    public void shareAction() {
        // Posting defers the capture to the UI thread's queue, after work already waiting there
        // such as a pending layout pass.
        mLandLandAnalisisShareLayout.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = ScreenUtils.startScreenCapture(mLandLandAnalisisShareLayout);
                // A null capture shows an error toast and skips both the preview and the share.
                if (bm != null) {
                    ToastUtils.showShort("成功~");

                    mBinding.content.setImageBitmap(bm);
                    // The activity is passed twice: once as the context and once as the listener
                    // that receives the callbacks below.
                    ShareTools.sharePic(LandAnalysisShareActivity.this, SHARE_MEDIA.WEIXIN, bm, LandAnalysisShareActivity.this);

                } else {
                    ToastUtils.showShort("错误~");
                }

            }
        });
    }

    /**
     * Sharing start gives no feedback; only completion, failure and cancellation show a toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享完成");

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showShort("分享失败");

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享已取消");

    }

}
