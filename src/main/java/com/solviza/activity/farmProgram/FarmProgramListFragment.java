/*
 * Shows the farm program list page in an X5 WebView. Each resume builds a fresh FarmProgramJs
 * whose added isPopupVisible writes isPopupShow. When the farm is valid and a token exists, it
 * then loads the list URL with farmId and token in the query and attaches that bridge.
 * onBackPressed uses the popup flag to close the page's popup instead of leaving. Page start and
 * finish show and hide the loading indicator.
 */
package com.solviza.activity.farmProgram;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.FragmentFarmProgramListBinding;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.sdk.WebView;

public class FarmProgramListFragment extends Fragment {

    public static final String TAG = "FarmProgramListFragment";

    private FragmentFarmProgramListBinding mBinding;
    private LoadingIndicator mLoadingIndicator;
    private FarmProgramJs mFarmProgramJs;
    private boolean isPopupShow = false;

    private void loadUrl() {
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        // Created before the farm and token checks, so a bridge exists even when no page is
        // loaded; the field keeps only the latest one for onDestroy.
        mFarmProgramJs = new FarmProgramJs(getActivity()) {
            @JavascriptInterface
            public void isPopupVisible(boolean isPopupVisible) {
                isPopupShow = isPopupVisible;
            }
        };

        String token = UserManager.getInstance().getToken(Utils.getApp());
        if (AppUtils.isValid(farm) && !TextUtils.isEmpty(token)) {
            String url = AppConfigHolder.getInstance().getConfig().zfHost + "toolAdmin/farmProgram/list?";
            // The values are appended as they are: farm id F1 and token abc give
            // ".../toolAdmin/farmProgram/list?farmId=F1&token=abc".
            url = url + "farmId=" + farm.id + "&token=" + token;
            // Every occurrence of the token in the logged URL is replaced with "***".
            Log.d(TAG, "loadUrl: url is " + url.replace(token, "***"));
            mBinding.webView.loadUrl(url);
            mBinding.webView.addJavascriptInterface(mFarmProgramJs);
        }
    }

    /**
     * Returns true after asking the page to run hidePopup() when it last reported an open popup;
     * the flag changes only through the bridge.
     */
    public boolean onBackPressed() {
        boolean intercept = false;
        if (isPopupShow) {
            mBinding.webView.evaluateJavascript("javascript:hidePopup()",
                    s -> Log.d(TAG, "onReceiveValue: s is " + s));
            intercept = true;
        }

        return intercept;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_farm_program_list,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBinding != null) {
            mBinding.webView.destroy();
        }
        if (mFarmProgramJs != null) {
            mFarmProgramJs.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from a detail or
        // chooser screen.
        loadUrl();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoadingIndicator = new LoadingIndicator(getActivity());

        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadingIndicator.show();
            }
        });

    }

}
