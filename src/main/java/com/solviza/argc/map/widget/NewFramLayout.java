/*
 * A FrameLayout that stacks three date strips (a default list, a production list and a date axis)
 * and shows one at a time according to a subject code. `setup` must run after inflation. It gets
 * the activity-scoped `MapViewModel`, builds the production adapter with its footer, and observes
 * two LiveData streams whose results fill that adapter page by page. Paging state lives in the
 * view model: `mProductionDatePage` is the next page to ask for, and `mHttpIsFinish` is a gate
 * that stops overlapping requests. The observers, the scroll listener and the adapter's
 * `setNewData` override all share that state. Selection is kept in each item's `selected` flag and
 * is reported to the view model.
 */
package com.solviza.argc.map.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.RemoteDateAdapter;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.GroupRemoteImageBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.utils.RemoteDateUtils;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.dateaxis.ArgcxRemoteDateAxis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements `SpecialSubjectHandler` with its own behaviour for subCode "23" and "30"; the plain
 * overloads and any other subCode fall through to the interface defaults.
 */
public class NewFramLayout extends FrameLayout implements SpecialSubjectHandler {

    public static final int LAST_TRIGGER = 2;

    /**
     * Default date list, shown for any subCode other than "23" and "30". The inflation check
     * requires it.
     */
    public RecyclerView           mRecyclerView;
    /**
     * Production date list for subCode "23". The inflation check requires it.
     */
    public RecyclerView           mProductionRecyclerView;
    /**
     * Created in `setup` as an anonymous subclass. Its `setNewData` marks the first item selected
     * and, when given an empty list, may request the next page.
     */
    public RemoteDateAdapter      mProductionDateAdapt;
    /**
     * Supplied by the caller of `setup` and used only by the default branch of
     * `switchSubjectBySubCode`.
     */
    public RemoteDateAdapter      mDateAdapter;
    /**
     * Set by `bindDisplayTv` and null-checked before each use, so year updates are skipped until a
     * display is bound.
     */
    public YearDisplay            mYearDisplay;
    /**
     * Not covered by the inflation check; `bindDisplayTv` and `clear` null-check it.
     */
    public ArgcxRemoteDateAxis    iArgcxRemoteDateAxis;
    /**
     * Obtained from the host activity's ViewModelProvider, so other views in the same activity
     * that ask for `MapViewModel` get this same instance and its paging state.
     */
    public MapViewModel           mViewModel;
    /**
     * Footer inflated in `setup`; `showEmptyUI` only ever makes it visible.
     */
    public View                   mProductionFooterView;
    /**
     * Text view inside the footer, written by `displayMoreInfo` and by the LOADING branches of
     * both observers.
     */
    public TextView               mTipsTv;
    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    public NewFramLayout(@NonNull Context context) {
        super(context);
    }

    public NewFramLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFramLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void debug(List<RemoteImageGroup> remoteImageGroupList){
    }

    @Override
    public void autoLoadBySelecItem(String subCode) {
        SpecialSubjectHandler.super.autoLoadBySelecItem(subCode);
        if (mViewModel != null) {
            RemoteImageGroup remoteImageGroup = null;
            if ("23".equals(subCode)) {
                remoteImageGroup = mViewModel.mProductionSelectedRemoteImageGroup.getValue();
            } else if ("30".equals(subCode)) {
                remoteImageGroup = mViewModel.iAbnormalCauseSelectedRemoteImageGroup.getValue();
            }
            autoLoadBySelecItem(remoteImageGroup, subCode);
        }
    }

    @Override
    public void autoLoadBySelecItem(RemoteImageGroup remoteImageGroup, String subCode) {
        try {
            if ("23".equals(subCode)) {
                if (ObjectUtils.isEmpty(remoteImageGroup)) {
                    // `Stream.ofNullable` accepts a null list. With no selected item the result
                    // stays null and the branch below is skipped.
                    remoteImageGroup = Stream.ofNullable(mProductionDateAdapt.getData())
                            .filter(item -> item.selected)
                            .findFirst()
                            .orElse(null);
                }
                if (ObjectUtils.isNotEmpty(remoteImageGroup)) {
                    // 告知 mViewModel 选择的item
                    mViewModel.setSelectedRemoteImageGroupBySubCode(remoteImageGroup);
                    // 设置 RecyclerView 位置
                    int selectedIndex = mProductionDateAdapt.getData().indexOf(remoteImageGroup);
                    // Posting defers the scroll until the view's pending layout has run, so data
                    // just passed to `setNewData` is laid out before the jump.
                    mProductionRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The index is captured before posting, but the size is read when the
                            // runnable runs after layout. Example: size 10, index 8 gives 10 - 8 =
                            // 2 < 3, so it scrolls to 8; index 5 scrolls to 5.
                            if (mProductionDateAdapt.getData().size() - selectedIndex < 3) {
                                mProductionRecyclerView.scrollToPosition(selectedIndex);
                            } else {
                                mProductionRecyclerView.scrollToPosition(selectedIndex);
                            }
                        }
                    });
                }
            } else if ("30".equals(subCode)) {
                if (ObjectUtils.isEmpty(remoteImageGroup)) {
                    // Same lookup as above, but against the date axis's own adapter.
                    remoteImageGroup = Stream.ofNullable(iArgcxRemoteDateAxis.iAbnormalCauseDateAdapt.getData())
                            .filter(item -> item.selected)
                            .findFirst()
                            .orElse(null);
                }
                if (ObjectUtils.isNotEmpty(remoteImageGroup)) {
                    // 设置 RecyclerView 位置
                    int selectedIndex = iArgcxRemoteDateAxis.iAbnormalCauseDateAdapt.getData().indexOf(remoteImageGroup);
                    iArgcxRemoteDateAxis.post(new Runnable() {
                        @Override
                        public void run() {
                            if (iArgcxRemoteDateAxis.iAbnormalCauseDateAdapt.getData().size() - selectedIndex < 3) {
                                iArgcxRemoteDateAxis.scrollToPosition(selectedIndex);
                            } else {
                                iArgcxRemoteDateAxis.scrollToPosition(selectedIndex);
                            }
                        }
                    });
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public List obtainRemoteImageGroupBySubCode() {
        return SpecialSubjectHandler.super.obtainRemoteImageGroupBySubCode();
    }

    @Override
    public void autoLoadBySelecItem(RemoteImageGroup remoteImageGroup) {
        SpecialSubjectHandler.super.autoLoadBySelecItem(remoteImageGroup);
    }

    @Override
    public void switchSubjectBySubCode() {
        SpecialSubjectHandler.super.switchSubjectBySubCode();
    }

    @Override
    public void switchSubjectBySubCode(String subCode) {
        if ("23".equals(subCode)) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            iArgcxRemoteDateAxis.setVisibility(View.INVISIBLE);
            mProductionRecyclerView.setVisibility(View.VISIBLE);
            mProductionRecyclerView.bringToFront();
        } else if ("30".equals(subCode)) {
            mProductionRecyclerView.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            iArgcxRemoteDateAxis.setVisibility(View.VISIBLE);
            iArgcxRemoteDateAxis.bringToFront();
        } else {//默认
            mProductionRecyclerView.setVisibility(View.INVISIBLE);
            iArgcxRemoteDateAxis.setVisibility(View.INVISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.bringToFront();
            // Both conditions must hold, so a default adapter that was already set up or already
            // holds data is left untouched.
            if (!mDateAdapter.isSetupExecuted()
                    && mDateAdapter.getData().isEmpty()) {
                mDateAdapter.setNewData(new ArrayList<>());
            }
        }
        if (mYearDisplay != null) {
            mYearDisplay.setTextBySubCode(subCode);
        }
    }

    @Override
    public List<RemoteImageGroup> obtainRemoteImageGroupBySubCode(String subCode) {
        try {
            if ("23".equals(subCode)) {
                return mProductionDateAdapt.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SpecialSubjectHandler.super.obtainRemoteImageGroupBySubCode(subCode);
    }


    @Override
    public void displayMoreInfo(String subCode, boolean showEnding, int dataSize) {
        if ("23".equals(subCode)) {
            if (mTipsTv != null) {
                if (showEnding) {
                    mTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_production_footer_ending));
                } else if (dataSize > 0) {
                    mTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_footer_tips));
                }
            }
        }
    }

    /**
     * Stores the crop name on the view model and then asks it to reset. This does nothing before
     * `setup`.
     */
    public void resetProductUI(String iProductionCropName) {
        if (mViewModel != null) {
            mViewModel.iProductionCropName = iProductionCropName;
            mViewModel.resetProductUI(iProductionCropName);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mRecyclerView = findViewById(R.id.rv_date);
        mProductionRecyclerView = findViewById(R.id.production_date);
        iArgcxRemoteDateAxis = findViewById(R.id.iArgcxRemoteDateAxis);
        if (mRecyclerView == null || mProductionRecyclerView == null) {
            throw new RuntimeException("请检查布局完整性~");
        }
    }

    @Override
    public void bindDisplayTv(YearDisplay yearDisplay) {
        mYearDisplay = yearDisplay;
        if (iArgcxRemoteDateAxis != null){
            iArgcxRemoteDateAxis.bind(yearDisplay);
        }
    }

    /**
     * Precondition: the view's context must resolve to a FragmentActivity, otherwise this throws.
     * It must run after `onFinishInflate`, because it configures `mProductionRecyclerView`. The
     * activity is used both as the ViewModel owner and as the lifecycle owner of the observers
     * below.
     */
    public void setup(final RemoteDateAdapter adapter) {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 androidx.fragment.app.FragmentActivity 类型！");
        }
        mViewModel = new ViewModelProvider((FragmentActivity) activity).get(MapViewModel.class);
        mProductionDateAdapt = new RemoteDateAdapter() {

            @Override
            public void setNewData(@Nullable List<RemoteImageGroup> newData) {
                // A non-empty list has its first item flagged before being handed to the
                // superclass, so the selection is already in place when rows bind.
                if (ObjectUtils.isNotEmpty(newData)) {
                    // 将第一个条目设为选中状态
                    RemoteImageGroup remoteImageGroup = newData.get(0);
                    remoteImageGroup.selected = true;
                } else {
                    // Empty-list path: paging is considered only when the last production resource
                    // was SUCCESS, the production is shown and the crop is supported.
                    boolean isShowProduction = false;
                    Resource<Production> resource = mViewModel.mProductionLiveData.getValue();

                    if (ObjectUtils.isNotEmpty(resource)) {
                        if (resource.data != null
                                && resource.status == Status.SUCCESS
                                && resource.data.isShowProduction()
                                && resource.data.iSupportCrop()) {
                            isShowProduction = true;
                        }
                    }
                    if (isShowProduction) {
                        boolean isShowEnding = RemoteDateUtils.isEnd(mViewModel.mProductionDatePage, mViewModel.obtainFinalDate());
                        // `mHttpIsFinish` works as a one-shot gate. Clearing it here stops a
                        // second empty `setNewData` from requesting again before a SUCCESS reopens
                        // it. At the end it shows the ending text; otherwise it requests the
                        // current page.
                        if (mViewModel.mHttpIsFinish) {//等待上一次请求完成再显示footer提示
                            mViewModel.mHttpIsFinish = false;
                            if (isShowEnding) {//到达终点
                                displayMoreInfo("23", true, Stream.ofNullable(newData).toList().size());
                            } else {
                                mViewModel.setRemoteDatePageByProduction(mViewModel.mProductionDatePage);
                            }
                        }
                    }
                }
                super.setNewData(newData);
                // Posts true only while the flag has no value yet. Page-one SUCCESS in the first
                // observer posts its own value based on the crop name.
                if (mViewModel.mProductionSetupDataExecuted.getValue() == null) {
                    mViewModel.mProductionSetupDataExecuted.postValue(true);
                }
            }

            @Override
            public void showEmptyUI(boolean show) {
                // When the empty UI is hidden the footer is shown. When it is shown, the footer's
                // visibility is left as it was.
                super.showEmptyUI(show);

                if (mProductionFooterView != null) {
                    if (!show) {//显示空布局时，不显示footer
                        mProductionFooterView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void addData(@NonNull Collection<? extends RemoteImageGroup> newData) {
                super.addData(newData);
            }
        };

        mDateAdapter = adapter;

        mProductionRecyclerView.setAdapter(mProductionDateAdapt);

        // Removing the item animator lets the `notifyItemChanged` calls in `onDateItemClick`
        // redraw rows without the default change animation.
        mProductionRecyclerView.setHasFixedSize(true);
        // 禁用默认的 Item 动画
        mProductionRecyclerView.setItemAnimator(null);

        // Inflated against the RecyclerView so it gets the right layout params, but not attached;
        // the adapter attaches it as its footer.
        mProductionFooterView = LayoutInflater.from(getContext()).inflate(R.layout.argclib_map_remote_group_footerview, mProductionRecyclerView, false);

        mProductionDateAdapt.setFooterView(mProductionFooterView, 0, 0);
        mTipsTv = mProductionFooterView.findViewById(R.id.tv_without);

        mProductionDateAdapt.setOnItemClickListener((quickAdapter, view, position) -> onDateItemClick(position));

        // Two jobs on every scroll: prefetch the next page near the end, and show the year of the
        // last fully visible group.
        mProductionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mProductionRecyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = linearLayoutManager.getItemCount();
                    GroupRemoteImageBean remoteImageGroup = mProductionDateAdapt.getItem(lastCompletelyVisiblePosition);
                    // `itemCount` is the layout manager's full adapter count. For example, with 11
                    // the request fires when position 9 is the last fully visible item.
                    if (lastCompletelyVisiblePosition == (itemCount - 2)) {
                        //判断是否已经最后一页
                        if (!RemoteDateUtils.isEnd(mViewModel.mProductionDatePage - 1, mViewModel.obtainFinalDate())) {//上一页不是最后一页，则继续请求下一页
                            if (mViewModel.mHttpIsFinish) {//等待上一次请求完成再次取值
                                mViewModel.mHttpIsFinish = false;
                                mViewModel.setRemoteDatePageByProduction(mViewModel.mProductionDatePage);
                            }
                        }
                    }
                    if (remoteImageGroup != null && remoteImageGroup.imageDate != null) {
                        // The text before the first '-' of `imageDate` is shown as the year for
                        // subject "23".
                        String[] split = remoteImageGroup.imageDate.split("-");
                        if (split.length > 0) {//更新时间显示
                            if (mYearDisplay != null) {
                                mYearDisplay.setupBySubCode("23", split[0]);
                            }
                        }
                    }
                }
            }
        });
        // 指示器
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(getContext());
        // The loading indicator follows the status of the same combined stream observed below.
        iArgcxLoadingIndicator.addSource(mViewModel.iProductionAndGroupRemoteImageLiveData);

        // Handles the stream that carries both groups and production info. Because the observer is
        // bound to the activity lifecycle, callbacks stop once the activity is destroyed.
        mViewModel.iProductionAndGroupRemoteImageLiveData.observe((LifecycleOwner) activity, new Observer<Resource<Pair<GroupRemoteImageAndFieldStatusBean, Production>>>() {

            @Override
            public void onChanged(Resource<Pair<GroupRemoteImageAndFieldStatusBean, Production>> groupRemoteImageBeanResource) {
                switch (groupRemoteImageBeanResource.status) {
                    case LOADING: {
                        if (mTipsTv != null) {
                            mTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_footer_loading));
                        }
                        // Clearing goes through the overridden `setNewData`. An empty list there
                        // can trigger the gated page request described above.
                        mProductionDateAdapt.setNewData(new ArrayList<>());
                        break;
                    }
                    case SUCCESS: {
                        // Computed before the page counter is incremented below.
                        boolean showEnding = RemoteDateUtils.isEnd(mViewModel.mProductionDatePage, mViewModel.obtainFinalDate());
                        Pair<GroupRemoteImageAndFieldStatusBean, Production> groupRemoteImageBean = groupRemoteImageBeanResource.data;
                        if (groupRemoteImageBean != null) {
                            GroupRemoteImageAndFieldStatusBean first = groupRemoteImageBean.first;
                            Production second = groupRemoteImageBean.second;
                            // `postValue` is asynchronous, so a `setNewData` call later in this
                            // same callback may still read the previous production resource.
                            mViewModel.mProductionLiveData.postValue(Resource.success(second));
                            if (ObjectUtils.isNotEmpty(first)) {
                                List<RemoteImageGroup> safeImageDateInfos = first.getSafeImageDateInfos();
                                // Page one replaces the list; later pages are appended.
                                if (mViewModel.mProductionDatePage == 1) {
                                    if (second != null) {
                                        // The setup flag becomes true only when the crop name is
                                        // non-empty. An empty crop name also empties the list, so
                                        // no groups are shown.
                                        mViewModel.mProductionSetupDataExecuted.postValue(ObjectUtils.isNotEmpty(second.cropName));
                                        if (ObjectUtils.isEmpty(second.cropName)) {
                                            safeImageDateInfos = new ArrayList<>();
                                        }
                                    }
                                    mProductionDateAdapt.setNewData(safeImageDateInfos);
                                    if (ObjectUtils.isNotEmpty(safeImageDateInfos)) {//是否应该加载显示
                                        RemoteImageGroup remoteImageGroup = safeImageDateInfos.get(0);
                                        remoteImageGroup.selected = true;
                                        // Selects the first group and passes it to the
                                        // single-argument overload.
                                        autoLoadBySelecItem(remoteImageGroup);
                                    }
                                } else {
                                    mProductionDateAdapt.addData(safeImageDateInfos);
                                }
                                // Incremented for each non-null successful response, so it always
                                // names the next page to request.
                                mViewModel.mProductionDatePage++;
                                // A short page (fewer than 3 groups, not yet at the end) requests
                                // the next page at once when the crop is supported. Otherwise the
                                // ending text is shown. For example, 2 groups with support
                                // requests page N+1.
                                if (!showEnding && safeImageDateInfos.size() < 3) {
                                    if (second != null && second.iSupportCrop()) {
                                        mViewModel.setRemoteDatePageByProduction(mViewModel.mProductionDatePage);
                                    } else {
                                        showEnding = true;
                                    }
                                }
                                displayMoreInfo("23", showEnding, safeImageDateInfos.size());
                            } else {
                                displayMoreInfo("23", showEnding, 0);
                            }
                            // Reopens the gate so the scroll listener and the empty-list path can
                            // request again.
                            mViewModel.mHttpIsFinish = true;
                        }
                        break;
                    }
                    case ERROR: {
                        Production production = null;
                        // The last successful production keeps its `buttonShowStatus`. Without
                        // one, a new Production is built with 1. Either way, `mProductionLiveData`
                        // is posted as SUCCESS.
                        Resource<Production> reg = mViewModel.mProductionLiveData.getValue();
                        if (reg != null
                                && reg.status == Status.SUCCESS) {
                            production = reg.data;
                        }
                        if (production != null) {
                            mViewModel.mProductionLiveData.postValue(Resource.success(new Production(production.buttonShowStatus)));
                        } else {
                            mViewModel.mProductionLiveData.postValue(Resource.success(new Production(1)));
                        }
                        // Within this class the gate is set true only in a SUCCESS branch, so
                        // after an error no further page is requested here until a later success.
                        mViewModel.mHttpIsFinish = false;
                        displayMoreInfo("23", RemoteDateUtils.isEnd(mViewModel.mProductionDatePage, mViewModel.obtainFinalDate()), mProductionDateAdapt.getData().size());
                        break;
                    }
                }
            }
        });

        // Handles the groups-only stream. Its SUCCESS always appends and never replaces, and its
        // LOADING only changes the footer text without clearing the list.
        mViewModel.mProductionGroupRemoteImageAndFieldStatusBeanLiveData.observe((LifecycleOwner) activity, new Observer<Resource<GroupRemoteImageAndFieldStatusBean>>() {
            @Override
            public void onChanged(Resource<GroupRemoteImageAndFieldStatusBean> resource) {
                switch (resource.status) {
                    case LOADING: {
                        if (mTipsTv != null) {
                            mTipsTv.setText(StringUtils.getString(R.string.argc_map_remote_group_footer_loading));
                        }
                        break;
                    }
                    case SUCCESS: {
                        boolean showEnding = RemoteDateUtils.isEnd(mViewModel.mProductionDatePage, mViewModel.obtainFinalDate());
                        GroupRemoteImageAndFieldStatusBean data = resource.data;
                        if (ObjectUtils.isNotEmpty(data)) {

                            List<RemoteImageGroup> safeImageDateInfos = data.getSafeImageDateInfos();

                            mViewModel.mProductionDatePage++;
                            // Unlike the first observer there is no crop-support check: a short
                            // page before the end always requests the next one.
                            if (!showEnding && safeImageDateInfos.size() < 3) {
                                mViewModel.setRemoteDatePageByProduction(mViewModel.mProductionDatePage);
                            }
                            mProductionDateAdapt.addData(safeImageDateInfos);
                            displayMoreInfo("23", showEnding, safeImageDateInfos.size());
                        } else {
                            displayMoreInfo("23", showEnding, 0);
                        }
                        mViewModel.mHttpIsFinish = true;
                        break;
                    }
                    case ERROR: {
                        // Same error handling as the combined stream, without touching the
                        // production resource.
                        mViewModel.mHttpIsFinish = false;
                        displayMoreInfo("23", RemoteDateUtils.isEnd(mViewModel.mProductionDatePage, mViewModel.obtainFinalDate()), mProductionDateAdapt.getData().size());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Taps on a missing or already selected item are ignored. Otherwise the first item flagged
     * `selected` is cleared and the loop stops there. The tapped item is then flagged, both rows
     * are redrawn, and the view model is told. For example, selected 2 and tapped 5 redraws rows 2
     * and 5.
     */
    public void onDateItemClick(int position) {
        if (mProductionDateAdapt == null) {
            return;
        }
        RemoteImageGroup data = mProductionDateAdapt.getItem(position);
        if (data == null || data.selected) {
            return;
        }

        List<RemoteImageGroup> dataList = mProductionDateAdapt.getData();
        // 先在 dataList 中将 selected 置为 false
        for (int index = 0; index < dataList.size(); index++) {
            RemoteImageGroup iData = dataList.get(index);
            if (iData.selected) {
                iData.selected = false;
                mProductionDateAdapt.notifyItemChanged(index);
                break;
            }
        }

        // 将当前条目的 selected 置为 true
        data.selected = true;
        // 通知更新当前条目
        mProductionDateAdapt.notifyItemChanged(position);
        // 更新 mViewModel 中的相应的数据
        mViewModel.setSelectedRemoteImageGroupBySubCode(data);
    }

    /**
     * Resets paging to page 1 only when the production list had data, then empties it through the
     * overridden `setNewData`. `mViewModel` is non-null here because `setup` assigns it before
     * creating the adapter. The date axis is cleared as well.
     */
    public void clear() {
        if (mProductionDateAdapt != null) {
            List<RemoteImageGroup> data = mProductionDateAdapt.getData();
            if (ObjectUtils.isNotEmpty(data)) {
                mViewModel.mProductionDatePage = 1;
                mProductionDateAdapt.setNewData(new ArrayList<>());
            }
        }
        if (iArgcxRemoteDateAxis != null) {
            iArgcxRemoteDateAxis.clear();
        }
    }

}
