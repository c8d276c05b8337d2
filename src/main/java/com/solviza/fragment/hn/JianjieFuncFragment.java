/*
 * Shows a lecturer's introduction as a list of URLs. onViewCreated creates HnCommVM, ties a
 * loading indicator to its detail LiveData and observes that data. httpRequest, called on refresh,
 * reads lecturerId from the intent and asks the view model for the full details. On success, the
 * URL of each intro item is collected in order and passed to tryFitData; on error, the message is
 * toasted. Both outcomes call endTask to stop the refresh animation.
 */
package com.solviza.fragment.hn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.hn.HotLecturerDetailsJianJieAdapter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.hn.resp.DetailAllBean;
import com.solviza.vm.hn.HnCommVM;

import java.util.ArrayList;
import java.util.List;

public class JianjieFuncFragment extends BaseListviewFragment {
    public HnCommVM mVm;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    public HotLecturerDetailsJianJieAdapter mAdapt;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void httpRequest() {
        super.httpRequest();

        // A missing extra defaults to 0, which is sent as the string "0".
        int lecturerId = getIntent().getIntExtra("lecturerId", 0);
        // mVm is set in onViewCreated, so a request made before then is skipped.
        if (mVm != null) {
            mVm.lecturerDetailAll(lecturerId + "");
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // This allows refresh only, like setState(SMART_REFRESH), and replaces the ALL state set
        // by super.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment and survives configuration changes.
        mVm = new ViewModelProvider(this).get(HnCommVM.class);
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mLecturerDetailAllLiveData);
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so observers do not pile up when the view is rebuilt.
        mVm.mLecturerDetailAllLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<DetailAllBean>>() {
            @Override
            public void onChanged(Resource<DetailAllBean> resource) {
                // Statuses other than ERROR and SUCCESS cause no action.
                switch (resource.status) {
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        endTask();
                        break;
                    case SUCCESS:
                        // endTask runs before tryFitData, so its empty-view check sees the adapter
                        // from the previous response, if there is one.
                        endTask();
                        DetailAllBean tempInfo = resource.data;
                        // Null data or a null intro list leaves the list as it was.
                        if (tempInfo != null) {
                            List<DetailAllBean.IntroBean> introsList = tempInfo.getIntro();
                            if (introsList != null) {
                                List<String> tempTemplates = new ArrayList<>();
                                for (DetailAllBean.IntroBean indexBean : introsList) {
                                    tempTemplates.add(indexBean.getUrl());
                                }
                                tryFitData(tempTemplates);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * The first call creates the adapter and attaches it. Later calls replace its data with
     * setNewData.
     */
    public void tryFitData(List<String> contents) {
        if (mAdapt == null) {
            mAdapt = new HotLecturerDetailsJianJieAdapter(mContext, contents);
            mIRecyclerView.setAdapter(mAdapt);
        } else {
            mAdapt.setNewData(contents);
        }
    }
}
