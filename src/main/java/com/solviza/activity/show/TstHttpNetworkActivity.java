/*
 * Test screen that sends land-related network requests from three buttons and appends each
 * finished result to a matching text view. initLogic gets the HttpNetworkViewModel, registers four
 * of its LiveData streams with a loading indicator, observes three of them, and installs the
 * SingleClick-guarded listeners that start the requests. Each observer skips LOADING emissions and
 * otherwise appends data.obtain() and a newline to the view's current trimmed text, so the results
 * pile up.
 */
package com.solviza.activity.show;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.databinding.ActivityTstHttpBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.base.activity.BaseViewBindingActivity;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.bean.http.HttpLifeInfoData;
import com.solviza.vm.httpnetwork.HttpNetworkViewModel;

import java.util.List;

public class TstHttpNetworkActivity extends BaseViewBindingActivity<ActivityTstHttpBinding> {

    /**
     * Public so the click listeners in this package can reach it; it is only assigned in
     * initLogic.
     */
    public HttpNetworkViewModel iHttpNetworkViewModel;

    /**
     * Fixed farm id that ListLandInMapClickListener passes to listLandInMap on every click.
     */
    public String farmId = "155734";

    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    @Override
    public void initLogic() {
        // Scoped to this activity, so the provider returns the same view model for as long as this
        // activity's ViewModelStore is kept.
        iHttpNetworkViewModel = new ViewModelProvider(this).get(HttpNetworkViewModel.class);

        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);
        // The indicator tracks all four streams, including mListLandLiveDataNew, which has no
        // observer here.
        iArgcxLoadingIndicator.addSource(iHttpNetworkViewModel.mListLandLiveData);
        iArgcxLoadingIndicator.addSource(iHttpNetworkViewModel.mListLandLiveDataNew);
        iArgcxLoadingIndicator.addSource(iHttpNetworkViewModel.mListLandAndDelLiveData);
        iArgcxLoadingIndicator.addSource(iHttpNetworkViewModel.mListLandAndDel404LiveData);

        iHttpNetworkViewModel.mListLandAndDelLiveData.observe(this,
                (Observer<Resource<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>>>) ztResource -> {
            // Only non-LOADING emissions are written, so one request adds one result to the text.
            if (ztResource.status != Status.LOADING){
                // Trimming drops the newline left by the last append. For example, "A\n" becomes
                // "A", and a next result "B" then gives "AB\n".
                String ztContent = mViewBinding.ztContent.getText().toString().trim();
                StringBuilder sb = new StringBuilder();
                if (ObjectUtils.isNotEmpty(ztContent)) {
                    sb.append(ztContent);
                }
                sb.append(ztResource.data.obtain()).append("\n");
                mViewBinding.ztContent.setText(sb.toString());
            }
        });
        iHttpNetworkViewModel.mListLandLiveData.observe(this,
                (Observer<Resource<HttpLifeInfoData<List<Land>>>>) znResource -> {
            if (znResource.status != Status.LOADING){
                String znContent = mViewBinding.znContent.getText().toString().trim();
                StringBuilder sb = new StringBuilder();
                if (ObjectUtils.isNotEmpty(znContent)) {
                    sb.append(znContent);
                }
                sb.append(znResource.data.obtain()).append("\n");
                mViewBinding.znContent.setText(sb.toString());
            }
        });

        // Each button gets its own listener instance, which keeps a reference to this activity.
        mViewBinding.zn.setOnClickListener(new ListLandInMapClickListener(this));
        mViewBinding.zt.setOnClickListener(new LandWithDelListClickListener(this));

        iHttpNetworkViewModel.mListLandAndDel404LiveData.observe(this,
                (Observer<Resource<HttpLifeInfoData<LandWithDelListBean<LandWithDelBean>>>>) zt404Resource -> {
            // Logs the whole resource as JSON, LOADING emissions included, but only when
            // Debug.debug() is true.
            if (Debug.debug()) {
                String msg = "====>>>[" + JSON.toJSONString(zt404Resource) + "]";
                Log.i("测试", msg);
            }
            if (zt404Resource.status != Status.LOADING){
                String zt404Content = mViewBinding.zt404Content.getText().toString().trim();
                StringBuilder sb = new StringBuilder();
                if (ObjectUtils.isNotEmpty(zt404Content)) {
                    sb.append(zt404Content);
                }
                sb.append(zt404Resource.data.obtain()).append("\n");
                mViewBinding.zt404Content.setText(sb.toString());
            }
        });
        mViewBinding.z404.setOnClickListener(new Test404ClickListener(this));
    }

}
