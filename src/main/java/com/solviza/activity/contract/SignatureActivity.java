/*
 * Captures a handwritten signature for a contract passed as JSON in the extra_contract extra and
 * reports it back to the caller. The complete button requires a non-blank SlateView and the
 * contract's online sign code, then asks ContractCenterViewModel.changeSign to check it, and the
 * iChangeSignLiveData observer handles the answer. A zero or null result saves the clipped drawing
 * as a PNG and returns its path. Any other result returns RESULT_OK without a path, and an error
 * only shows its message.
 */
package com.solviza.activity.contract;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Contract;
import com.solviza.util.LoadingIndicator;
import com.solviza.view.handwrite.SlateView;
import com.solviza.vm.ContractCenterViewModel;

public class SignatureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result extra key holding the absolute path of the PNG written by success.
     */
    public static final String EXTRA_BITMAP_PATH = "extra_bitmap_path";

    private SlateView mSignView;

    private View mViewHint;


    protected Contract mContract;

    protected ContractCenterViewModel iContractCenterViewModel;

    /**
     * Null until onCreate reads it from the contract, and stays null when the contract or its
     * onlineSign is missing.
     */
    public String iSignCode;

    protected LoadingIndicator mLoadingIndicator;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked after super dispatches the event, so the stroke from this very touch already
        // counts when deciding to hide the hint.
        final boolean dispatch = super.dispatchTouchEvent(ev);
        if (!mSignView.isBlank()) {
            mViewHint.setVisibility(View.INVISIBLE);
        }
        return dispatch;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnReSign: {
                // Resetting makes the view blank again, so the hint that dispatchTouchEvent hid
                // has to be shown here by hand.
                mSignView.reset();
                mViewHint.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btnBack: {
                onBackPressed();
                break;
            }
            case R.id.btnComplete: {
                if (mSignView.isBlank()) {
                    ToastUtils.showShort("您还没有签名");
                    break;
                }
                if (ObjectUtils.isEmpty(iSignCode)) {
                    ToastUtils.showShort("签名参数获取失败");
                    return;
                }
                iContractCenterViewModel.changeSign(iSignCode);
                break;
            }
            default:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_signature);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.btnReSign).setOnClickListener(this);
        findViewById(R.id.btnComplete).setOnClickListener(this);
        mViewHint = findViewById(R.id.tvHint);
        mSignView = findViewById(R.id.signView);
        // Later code reads the sign code only when this parse yields a non-null contract.
        mContract = JSON.parseObject(getIntent().getStringExtra("extra_contract"),Contract.class);

        iContractCenterViewModel = new ViewModelProvider(this).get(ContractCenterViewModel.class);
        mLoadingIndicator = new LoadingIndicator(this);
        mLoadingIndicator.addSource(iContractCenterViewModel.iChangeSignLiveData);
        iContractCenterViewModel.iChangeSignLiveData.observe(this, resource -> {
            switch (resource.status) {
                case ERROR:
                    ToastUtils.showShort(resource.message);

                    break;
                case SUCCESS:
                    // a missing result counts as 0
                    if (resource.data == null || resource.data == 0) {
                        success();
                        return;
                    }
                    // A non-zero result ends the screen with RESULT_OK but no EXTRA_BITMAP_PATH,
                    // so a caller reading that extra gets null.
                    ToastUtils.showShort("数据已变更，无法签字，请刷新列表");

                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    break;
                default:;
            }
        });
        if(mContract!=null){
            // The catch covers a null onlineSign. iSignCode then stays null, and the complete
            // button shows a toast instead of calling changeSign.
            try {
                iSignCode = mContract.onlineSign.code;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public void success() {
        final Bitmap bitmap = mSignView.clipBlankArea();
        // Millisecond file names give each success its own file in internal storage, of the form
        // <filesDir>/<millis>.png.
        final String path = getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_BITMAP_PATH, path);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
