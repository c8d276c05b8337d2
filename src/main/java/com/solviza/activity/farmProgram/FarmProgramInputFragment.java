/*
 * Shows the farm program input page in an X5 WebView, driven by the farm crop that
 * FarmProgramViewModel reports. Each resume starts a crop query. A result with a crop loads the
 * page with the farm, crop and token in a Bundle. A successful result with no crop opens
 * ChooseCropDateActivity instead. A FarmProgramJs subclass is attached as the page's bridge and
 * reports popup visibility into isPopupShow, which onBackPressed reads. The loading indicator is
 * toggled both by the query states and by page start and finish.
 */
package com.solviza.activity.farmProgram;

import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.solviza.activity.ChooseCropDateActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.FragmentFarmProgramInputBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.FarmCrop;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmProgramViewModel;
import com.tencent.smtt.sdk.WebView;

public class FarmProgramInputFragment extends Fragment {

    public static final String TAG = "FarmProgramInputFragment";
    private FragmentFarmProgramInputBinding mBinding;
    private LoadingIndicator mLoadingIndicator;
    private FarmProgramViewModel mViewModel;
    private FarmProgramJs mFarmProgramJs;
    /**
     * Written only by the page through the bridge's isPopupVisible and read by onBackPressed; it
     * keeps its last reported value across page reloads.
     */
    private boolean isPopupShow = false;

    private void loadFarmCropSuccess(FarmCrop farmCrop) {
        Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
        String token = UserManager.getInstance().getToken(Utils.getApp());

        // When the crop, a valid farm and a non-empty token are not all present, nothing is
        // loaded, and onFarmCropResult still dismisses the indicator.
        if (farmCrop != null && AppUtils.isValid(farm) && !TextUtils.isEmpty(token)) {
            // TextUtils.equals is null-safe, so a seedMethod of "01" gives "seedling" and any
            // other value, null included, gives "direct_seedling".
            String sowingType = TextUtils.equals("01", farmCrop.seedMethod)
                    ? "seedling" : "direct_seedling";



            // The URL carries no query of its own; the values for the page travel in the Bundle
            // handed to the binding webView's two-argument loadUrl.
            String url = AppConfigHolder.getInstance().getConfig().zfHost + "toolAdmin/farmProgram?";

            Bundle bundle = new Bundle();
            bundle.putBoolean("isUat", false);
            bundle.putString("token", token);
            bundle.putString("farmId", farm.id);
            bundle.putString("cropName", farmCrop.cropName);
            bundle.putString("cropCode", farmCrop.akatSecondCropCode);
            bundle.putString("farmName", farm.name);
            bundle.putDouble("lon", farm.lng);
            bundle.putDouble("lat", farm.lat);
            bundle.putString("sowingType", sowingType);
            bundle.putString("sowingDate", farmCrop.seedDate);

            mBinding.webView.loadUrl(url, bundle);

            // This runs after every successful query, which happens on each resume, so the
            // previous bridge is released before being replaced; that detaches its
            // forever-observer from the activity-scoped view model.
            if (mFarmProgramJs != null) {
                mFarmProgramJs.onDestroy();
            }
            // The anonymous subclass adds isPopupVisible so the page can tell this fragment
            // whether a popup is open.
            mFarmProgramJs = new FarmProgramJs(getActivity()) {
                @JavascriptInterface
                public void isPopupVisible(boolean isPopupVisible) {
                    isPopupShow = isPopupVisible;
                }
            };
            mBinding.webView.addJavascriptInterface(mFarmProgramJs);
        }
    }

    private void onFarmCropResult(Resource<FarmCrop> farmCrop) {
        switch (farmCrop.status) {
            case LOADING:
                mLoadingIndicator.show();
                break;

            case SUCCESS:
                if (farmCrop.data != null) {
                    loadFarmCropSuccess(farmCrop.data);
                } else {
                    // A successful result with null data means no crop is recorded. The chooser is
                    // started from the activity, so its result with request code 1 (the value of
                    // FarmProgramJs.FARM_PROGRAM_REQUEST_CODE) goes to the activity rather than
                    // this fragment.
                    Intent intent = new Intent(
                            getActivity(), ChooseCropDateActivity.class);
                    getActivity().startActivityForResult(intent, 1);
                }
                mLoadingIndicator.dismiss();
                break;

            // On error the page is left as it was and only the indicator is closed.
            case ERROR:
                mLoadingIndicator.dismiss();
                break;
        }
    }

    /**
     * Returns true when the page reported an open popup, after asking the page to run hidePopup();
     * the flag itself changes only when the page calls isPopupVisible again.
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_farm_program_input,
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
        // Querying on every resume means that returning from ChooseCropDateActivity re-reads the
        // crop and reloads the page.
        mViewModel.queryFarmCrop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLoadingIndicator = new LoadingIndicator(getActivity());

        mViewModel = new ViewModelProvider(this).get(FarmProgramViewModel.class);
        // Observed with the view lifecycle owner, so results arrive only while the fragment's view
        // exists.
        mViewModel.getFarmCropResult().observe(getViewLifecycleOwner(), this::onFarmCropResult);
        mLoadingIndicator = new LoadingIndicator(getActivity());

        // Page start shows the indicator and page finish dismisses it, alongside the show and
        // dismiss calls made for the crop query.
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
