/*
 * Loads a paged list of courses for the lecturer id carried in the host intent and shows them in
 * the inherited recycler view. httpRequest asks the view model for page mCurrentPage with 10
 * items, and the LiveData observer set up in onViewCreated handles the result. A first page builds
 * a new adapter, whose item tap posts an event, opens the course detail and finishes the host
 * activity. Later pages are appended, or step mCurrentPage back when empty. The total count goes
 * to an optional string callback.
 */
package com.solviza.fragment.hn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.adapter.hn.HotLecturerDetailsKeChengAdapter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.event.hn.FinishCourseDetailActivityEvent;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.hn.ICallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KechengFuncFragment extends BaseListviewFragment {
    HotLecturerDetailsKeChengAdapter mComprehensiveClassroomAdapt;
    public HnCommVM mVm;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;

    public ICallback<String> mICallback;

    @Override
    public void httpRequest() {
        super.httpRequest();
        GetEssenceCurriculum essenceCurriculum = new GetEssenceCurriculum();
        // A missing "lecturerId" extra yields 0, and that 0 is still sent in the request.
        int lecturerId = getIntent().getIntExtra("lecturerId", 0);
        essenceCurriculum.setLecturerId(lecturerId);
        essenceCurriculum.setPage(mCurrentPage);
        essenceCurriculum.setPageSize(10);
        // mVm is only assigned in onViewCreated, so a request made before that is silently
        // dropped.
        if (mVm != null) {
            mVm.selectCurriculumListByLecturerIdApp(essenceCurriculum);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        execOnRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The view model is created before the super call, so mVm is already non-null for any
        // request the base setup issues.
        mVm = new ViewModelProvider(this).get(HnCommVM.class);
        mArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        mArgcxLoadingIndicator.addSource(mVm.mCurriculumListLiveData);

        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle owner, so the observer goes away with the view while the
        // view model and its LiveData stay.
        mVm.mCurriculumListLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<PagedData<GetEssenceCurriculumBean>>>() {
            @Override
            public void onChanged(Resource<PagedData<GetEssenceCurriculumBean>> resource) {
                // Only ERROR and SUCCESS are acted on; any other status falls to default and
                // leaves the running task alone.
                switch (resource.status) {
                    case ERROR:
                        endTask();
                        break;
                    case SUCCESS:
                        PagedData<GetEssenceCurriculumBean> data = resource.data;
                        if (data != null) {
                            // totalCount is turned into text, e.g. 37 becomes "37", and is
                            // reported on every successful page, not just the first.
                            final String count = "" + data.totalCount;
                            if (mICallback != null)
                                mICallback.doAction(count);

                            // Page 1 replaces the adapter outright, so a refresh drops every
                            // previously appended page.
                            if (mCurrentPage == 1) {
                                List<GetEssenceCurriculumBean> list = data.getList();
                                mComprehensiveClassroomAdapt = new HotLecturerDetailsKeChengAdapter(getContext(), list) {
                                    @Override
                                    public void callback(GetEssenceCurriculumBean bean) {
                                        super.callback(bean);
                                        // Posts the event first, then, only if mContext is
                                        // non-null, starts the course detail for the tapped bean
                                        // and finishes the host activity.
                                        EventBus.getDefault().post(new FinishCourseDetailActivityEvent());

                                        if (mContext != null) {
                                            CourseDetailActivity.start(mContext, bean.getId(), bean.curriculumId, "page_teacherdetails");
                                            Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        }

                                    }
                                };
                                mIRecyclerView.setAdapter(mComprehensiveClassroomAdapt);
                            } else {
                                List<GetEssenceCurriculumBean> list = data.getList();
                                if (ObjectUtils.isNotEmpty(list)) {  //还有更多课程
                                    // The adapter is null when no first page has succeeded, and
                                    // then later pages are discarded.
                                    if (mComprehensiveClassroomAdapt != null)
                                        mComprehensiveClassroomAdapt.addData(list);
                                } else {  //没有更多课程
                                    // An empty page means the end of the list; e.g. if page 3
                                    // comes back empty, mCurrentPage returns to 2.
                                    mCurrentPage--;
                                    ToastUtils.showShort("没有更多课程");
                                }
                            }
                        }
                        // endTask runs on every SUCCESS, even when data is null.
                        endTask();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The callback gets the total course count as a string after each successful load.
     */
    public void setICallback(ICallback<String> callback) {
        this.mICallback = callback;
    }

}
