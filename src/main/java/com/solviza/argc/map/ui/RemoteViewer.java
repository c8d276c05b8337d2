/*
 * Shows the remote-sensing date list and thematic list, fed by a MapViewModel shared through the
 * host FragmentActivity. Paged results arrive in onRequestResourcce, which advances
 * mCurrentDatePage and either posts the groups to remoteImageGroupLiveData or requests the next
 * page. The observer onListRemoteImageGroups fills the date adapter and copies the list back into
 * the ViewModel through syncImageGroupData. Clicks in either list write the selection into the
 * ViewModel, and its observers rebuild the thematic list through showThematicDataByImageGroup. The
 * scroll listener asks for more pages, gated by mPageRequestStatus and isDateEnding.
 */
package com.solviza.argc.map.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.R;
import com.solviza.argc.map.adapter.RemoteDateAdapter;
import com.solviza.argc.map.adapter.RemoteThematicAdapter;
import com.solviza.argc.map.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.argc.map.bean.RemoteThematic;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.databinding.RemoteViewerView;
import com.solviza.argc.map.utils.RemoteDateUtils;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.NewFramLayout;
import com.solviza.argc.map.widget.vipremote.VipRemoteLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 遥感数据的展示View
 */

public class RemoteViewer extends FrameLayout {

    /**
     * When the thematic adapter holds exactly this many items, onLoadSupportNitrogenCrop leaves
     * the "07" entry alone instead of adding or removing it.
     */
    public static final int REAL_SIZE = 2;

    /**
     * In onRequestResourcce, a page with at least this many groups (3) is posted straight to
     * remoteImageGroupLiveData. A smaller page is either posted as the last one or followed at
     * once by a request for the next page.
     */
    public static final int MULTIPLE_PAGE_THRESHOLD = 3;

    /**
     * Created in init, so it is non-null after construction; every date selection and paging step
     * goes through it.
     */
    public RemoteDateAdapter mDateAdapter;
    /**
     * Created lazily on the first SUCCESS in onLoadSupportNitrogenCrop, so methods that touch it
     * return early or skip work while it is still null.
     */
    public RemoteThematicAdapter mThematicAdapter;

    public RemoteViewerView mView;

    /**
     * Obtained with the host activity as ViewModelStoreOwner, so every view in the same activity
     * that asks for MapViewModel shares this instance and its LiveData.
     */
    public MapViewModel mViewModel;
    //1 表示处于请求状态，0表示空闲的状态
    public int mPageRequestStatus = 0;
    /**
     * Number of successful paged responses handled so far: raised in onRequestResourcce before the
     * batch is dispatched, and reset to 0 by clear(). Value 1 makes onListRemoteImageGroups
     * replace the adapter data instead of appending, and each new request asks for this value plus
     * 1.
     */
    public int mCurrentDatePage = 0;

    //当前视图的根布局
    public NewFramLayout mNewFramLayout;

    //Vip遥感界面
    public VipRemoteLayout mVipRemoteLayout;

    /**
     * Footer row of the date list, inflated in init. Its tv_without text is switched to the
     * "ending" string once paging stops or fails.
     */
    public View mFooterView;

    /**
     * Receives remoteImageGroupsNitrogen updates through the observer registered in init; empty
     * here, so overriding it is the only way to act on them.
     */
    protected void onListRemoteImageGroupsNitrogen(Resource<List<RemoteImageGroup>> res) {

    }

    /**
     * Every constructor ends in init, which throws unless the context resolves to a
     * FragmentActivity.
     */
    public RemoteViewer(@NonNull Context context) {
        super(context);
        init();

    }

    public RemoteViewer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RemoteViewer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Empties the list held in the ViewModel's remoteImageGroups resource in place. The page
     * counter is reset only when that list was non-empty and the date adapter exists.
     */
    public void clear() {
        Resource<List<RemoteImageGroup>> res = mViewModel.remoteImageGroups.getValue();
        if (res != null) {
            List<RemoteImageGroup> list = res.data;
            if (ObjectUtils.isNotEmpty(list)) {
                list.clear();
                if (mDateAdapter != null) {
                    mCurrentDatePage = 0;
                    mDateAdapter.notifyDataSetChanged();
                }
            }
        }
        // The root layout is cleared even when the ViewModel held no list.
        if (mNewFramLayout != null) {
            mNewFramLayout.clear();
        }
        // Publishes a new empty list to both remoteImageGroups and remoteImageGroupsWrapper, so
        // observers see the cleared state even when the earlier branch did nothing.
        syncImageGroupData(new ArrayList<>());
    }

    protected void init() {
        // The activity is required because it serves as ViewModelStoreOwner and as LifecycleOwner
        // for every observer below. Any other host fails at construction.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 androidx.fragment.app.FragmentActivity 类型！");
        }
        FragmentActivity fa = (FragmentActivity) activity;
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout and
        // mView is bound to it.
        mView = DataBindingUtil.inflate(LayoutInflater.from(fa),
                R.layout.argclib_map_view_remote_viewer,
                this,
                true);

        mViewModel = new ViewModelProvider(fa).get(MapViewModel.class);
        mNewFramLayout = mView.root;


        // Overrides the empty-state hook so that a false argument makes the footer visible; a true
        // argument leaves the footer as it was.
        mDateAdapter =
                new RemoteDateAdapter() {
                    @Override
                    public void showEmptyUI(boolean visibility) {
                        if (mFooterView != null) {
                            if (!visibility) {
                                mFooterView.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                };

        mVipRemoteLayout = mView.vipRemoteLayout;
        mView.rvDate.setAdapter(mDateAdapter);
        mView.rvDate.setHasFixedSize(true);
        // Removing the animator makes the notifyItemChanged calls from selection changes redraw
        // rows directly, without change animations.
        mView.rvDate.setItemAnimator(null);
        mFooterView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.argclib_map_remote_group_footerview, mView.rvDate, false);
        mDateAdapter.setFooterView(mFooterView, 0, 0);
        mDateAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDateItemClick(position);
        });

        // Serves two jobs on every scroll: triggering the next page request and updating the year
        // label from the last fully visible group.
        mView.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager tempManager = mView.rvDate.getLayoutManager();
                if (tempManager != null) {
                    LinearLayoutManager manager = (LinearLayoutManager) tempManager;

                    // Paging fires only when the last completely visible position equals itemCount
                    // minus 2. With 12 items, position 10 triggers it and position 9 does not.
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    RemoteImageGroup scrollGroup = mDateAdapter.getItem(lastVisibleItem);

                    //加载更多的界面
                    if (lastVisibleItem == (totalItemCount - 2)) {
                        // mPageRequestStatus set to 1 blocks repeated triggers from further scroll
                        // events; only the SUCCESS branch of onListRemoteImageGroups sets it back
                        // to 0.
                        if (!mViewModel.isDateEnding && mPageRequestStatus == 0) {
                            mPageRequestStatus = 1;
                            mViewModel.setRemoteDatePage(mCurrentDatePage + 1);
                        }
                    }

                    if (scrollGroup != null && scrollGroup.imageDate != null) {
                        // Takes the text before the first '-' of imageDate as the year and shows
                        // it with subcode "02". A date without '-' passes its whole text.
                        String subDate = scrollGroup.imageDate;
                        // yyyy-MM-dd 切分
                        String[] splitValue = subDate.split("-");
                        if (splitValue.length > 0) {
                            String year = splitValue[0];
                            mView.tvYear.setupBySubCode("02", year);
                        }
                    }

                }

            }
        });
        mNewFramLayout.bindDisplayTv(mView.tvYear);


        // The observers are bound to the activity lifecycle, not to this view, so they stay active
        // for as long as the activity lives.
        mViewModel.remoteImageGroupsNitrogen.observe(fa, this::onListRemoteImageGroupsNitrogen);
        mViewModel.page.observe(fa, this::onPageChanged);
        mViewModel.remoteImageGroupLiveData.observe(fa, this::onListRemoteImageGroups);
        mViewModel.supportNitrogenCropList.observe(fa, this::onLoadSupportNitrogenCrop);
        mViewModel.selectedRemoteImageGroup.observe(fa, this::onSelectRemoteImageGroupChange);
        mViewModel.mProductionSelectedRemoteImageGroup.observe(fa, this::onSelectRemoteImageGroupChange);
        mViewModel.requestResourceLiveData.observe(fa, this::onRequestResourcce);
        mViewModel.thematicCode.observe(fa, this::onThematicChanged);
        // Hands the same date adapter to the root layout, so both work on one data list.
        mNewFramLayout.setup(mDateAdapter);
    }

    /**
     * A null item or an already-selected one is ignored, which keeps repeated clicks from
     * re-publishing the same group.
     */
    public void onDateItemClick(int position) {
        RemoteImageGroup g = mDateAdapter.getItem(position);
        if (g == null) {
            return;
        }

        // 刷新上一个的状态
        if (!g.selected) {
            // Clears only the first selected row it finds, relying on at most one row being
            // selected at a time.
            List<RemoteImageGroup> datas = mDateAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                RemoteImageGroup d = datas.get(i);
                if (d.selected) {
                    d.selected = false;
                    mDateAdapter.notifyItemChanged(i);
                    break;
                }
            }
            //设置选中点当前的条目
            g.selected = true;

            // Only the old and new rows are refreshed. The observer on selectedRemoteImageGroup
            // registered in init calls onSelectRemoteImageGroupChange when that LiveData changes.
            mDateAdapter.notifyItemChanged(position);
            //通知更新具体的列表
            mViewModel.setSelectedRemoteImageGroup(g);
        }
    }

    /**
     * Handles each page of date groups posted to remoteImageGroupLiveData, including batches
     * handed over directly by onRequestResourcce.
     */
    protected void onListRemoteImageGroups(Resource<List<RemoteImageGroup>> res) {
        if (res == null) {
            return;
        }
        Integer page = mViewModel.page.getValue();
        // The view is shown only when the ViewModel's current page is PAGE_REMOTE; on any other
        // page every SUCCESS hides it.
        boolean validRemotePage = ObjectUtils.equals(MapViewModel.PAGE_REMOTE, page);

        switch (res.status) {
            case SUCCESS: {
                // Re-opens paging for the scroll listener as soon as any page succeeds, even an
                // empty one.
                mPageRequestStatus = 0;
                List<RemoteImageGroup> groups = res.data;
                boolean isEmpty = ObjectUtils.isEmpty(groups);
                // Once the ViewModel reports the last page, the footer shows the ending text so
                // the list reads as finished.
                if (mViewModel.isDateEnding) {
                    mDateAdapter.getData();
                    mViewModel.isNotEmpty();
                    if (mFooterView != null) {
                        TextView textView = mFooterView.findViewById(R.id.tv_without);
                        textView.setText(getResources().getString(R.string.argc_map_remote_group_footer_ending));
                    }

                }

                if (validRemotePage) {
                    mViewModel.theHttpExecuted = true;
                    if(getVisibility() != VISIBLE){
                        setVisibility(View.VISIBLE);
                    }
                } else {
                    setVisibility(View.GONE);
                }
                RecyclerView.LayoutManager manager = mView.rvDate.getLayoutManager();
                // An empty batch or a missing layout manager adds nothing. Only when the adapter
                // is empty as well does it fall back to the root layout's subcode groups.
                if (isEmpty || manager == null) {
                    if (ObjectUtils.isEmpty(mDateAdapter.getData())) {
                        List<RemoteImageGroup> subCodeGroups = mNewFramLayout.obtainRemoteImageGroupBySubCode();
                        if (ObjectUtils.isNotEmpty(subCodeGroups)) {
                            mNewFramLayout.switchSubjectBySubCode();

                            // Prefers the group already marked selected and otherwise takes the
                            // first one. Tagging it "23" makes the two-argument
                            // showThematicDataByImageGroup select the "23" thematic.
                            RemoteImageGroup group = subCodeGroups.get(0);
                            RemoteImageGroup firstGroup = group;
                            group = Stream
                                    .ofNullable(subCodeGroups)
                                    .filter(element -> element.selected)
                                    .findFirst()
                                    .orElse(firstGroup);

                            group.thematicCode = "23";
                            showThematicDataByImageGroup(group, true);

                        }
                    }

                } else {
                    // Page 1 or an empty list replaces the data and selects the first group; later
                    // pages append. groups.get(0) cannot fail here since groups is not empty.
                    if (mCurrentDatePage == 1 || ObjectUtils.isEmpty(mDateAdapter.getData())) {
                        mDateAdapter.setNewData(groups);
                        syncImageGroupData(groups);
                        // Builds the thematic list for the first group and selects index 0, which
                        // is always the "08" entry because showThematicDataByImageGroup adds it
                        // first.
                        showThematicDataByImageGroup(groups.get(0), 0, false);
                        if (validRemotePage) {
                            // Only on the visible remote page is the click path run, so the
                            // ViewModel thematic code and the date selection follow index 0.
                            onThematicItemClick(0);
                        }
                    } else {
                        // Later pages are appended, and the whole adapter list is synced so the
                        // ViewModel sees all pages loaded so far.
                        mDateAdapter.addData(groups);
                        syncImageGroupData(mDateAdapter.getData());
                    }
                }
                break;
            }
            case ERROR: {
                // Visibility is decided only when the very first request failed; failures on later
                // pages keep the current visibility.
                if (mCurrentDatePage == 0) {
                    if (validRemotePage) {
                        mViewModel.theHttpExecuted = true;
                        if(getVisibility() != VISIBLE){
                            setVisibility(View.VISIBLE);
                        }
                    } else {
                        setVisibility(View.GONE);
                    }
                }

                // Any failure marks the footer as ending, so the list no longer looks like it is
                // loading.
                if (mFooterView != null) {
                    TextView textView = mFooterView.findViewById(R.id.tv_without);
                    textView.setText(getResources().getString(R.string.argc_map_remote_group_footer_ending));
                }
                break;
            }
            // LOADING needs no handling here.
            case LOADING:
        }
    }

    /**
     * Runs when the list of crops that support nitrogen loads. It sets up the thematic list, then
     * starts date paging with a page request.
     */
    protected void onLoadSupportNitrogenCrop(Resource<List<NitrogenCropBean>> res) {
        switch (res.status) {
            case SUCCESS: {
                // The flag is set false before the list is built, so the "07" entry is left out of
                // any list rebuilt here.
                mViewModel.supportNitrogen = false;
                if (mThematicAdapter == null) {
                    mThematicAdapter = new RemoteThematicAdapter();
                    // An empty RemoteImageGroup has a null satelliteCode, which is not "02", so
                    // the optional "23" and "07" entries can still appear. Index 0 selects "08".
                    showThematicDataByImageGroup(new RemoteImageGroup(), 0, true);
                } else {
                    List<RemoteThematic> datas = mThematicAdapter.getData();
                    if (ObjectUtils.isNotEmpty(datas)) {
                        // Reconciles the "07" entry with supportNitrogen only when the list size
                        // differs from REAL_SIZE. For example, 3 items that include "07" while
                        // supportNitrogen is false lose that entry.
                        boolean filter = datas.size() == REAL_SIZE;
                        if (!filter) {
                            Optional<RemoteThematic> findFirst = Stream.
                                    ofNullable(datas)
                                    .filter(value -> "07".equals(value.code))
                                    .findFirst();
                            if (!findFirst.isPresent()) {
                                if (mViewModel.supportNitrogen) {
                                    //添加数据
                                    mThematicAdapter.addData(new RemoteThematic("氮营养监测", "07"));
                                }
                            } else {
                                if (!mViewModel.supportNitrogen) {
                                    mThematicAdapter.removeData(findFirst.get());
                                }
                            }
                        }
                        mView.rvThematic.setAdapter(mThematicAdapter);
                    } else {
                        showThematicDataByImageGroup(new RemoteImageGroup(), 0, true);
                    }

                }
                mView.rvThematic.setItemAnimator(null);
                // The click listener is set again on every SUCCESS, replacing the previous one.
                mThematicAdapter.setOnItemClickListener(
                        (adapter, v, position) -> onThematicItemClick(position));

                // Starts date paging: on the first load after init, mCurrentDatePage is 0, so page
                // 1 is requested.
                mViewModel.setRemoteDatePage(mCurrentDatePage + 1);
                Integer page = mViewModel.page.getValue();
                if (ObjectUtils.equals(MapViewModel.PAGE_LAND, page)) {
                    mViewModel.theHttpExecuted = true;
                }
                break;
            }
        }
    }

    /**
     * Reacts only to the remote page; it mirrors the "08" draw state and, when neither selection
     * LiveData has a value, picks an initial group.
     */
    protected void onPageChanged(Integer page) {
        if (page != MapViewModel.PAGE_REMOTE) {
            return;
        }
        String code = mViewModel.thematicCode.getValue();
        mViewModel.showRemoteDrawLiveData.setValue(ObjectUtils.equals(code, "08"));
        if (mViewModel.selectedRemoteImageGroup.getValue() == null && mViewModel.mProductionSelectedRemoteImageGroup.getValue() == null) {
            Resource<List<RemoteImageGroup>> res = mViewModel.remoteImageGroups.getValue();
            if (res == null) {
                return;
            }
            switch (res.status) {
                case SUCCESS: {
                    if (ObjectUtils.isNotEmpty(res.data)) {
                        // Chooses the group whose date equals remoteDate, falling back to the
                        // first one. remoteDate is then cleared so it is used only once.
                        RemoteImageGroup g = Stream
                                .of(res.data)
                                .filter(value -> ObjectUtils.equals(value.imageDate, mViewModel.remoteDate))
                                .findFirst()
                                .orElse(null);
                        if (ObjectUtils.isEmpty(g)) {
                            g = res.data.get(0);
                        }

                        g.selected = true;
                        mViewModel.remoteDate = "";
                        mViewModel.setSelectedRemoteImageGroup(g);
                    }

                    break;
                }
                case ERROR: {
                    // An error in the stored list triggers a reload; LOADING leaves things
                    // unchanged.
                    mViewModel.reloadRemoteImageGroup();
                    break;
                }
            }
        }
    }

    /**
     * Handles each paged response pairing the date groups (first) with production groups (second)
     * in two stages: the production date list, then the remote date list.
     */
    public void onRequestResourcce(Resource<Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean>> res) {
        if (res == null) {
            return;
        }

        // The production list is filled only while mProductionDatePage is 1. Success raises it to
        // 2, so a later response skips this block.
        if (mViewModel.mProductionDatePage == 1) {
            switch (res.status) {
                case SUCCESS: {
                    mViewModel.mProductionDatePage++;
                    Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean> pair = res.data;
                    mViewModel.mHttpIsFinish = true;
                    if (ObjectUtils.isNotEmpty(pair)) {
                        GroupRemoteImageAndFieldStatusBean statusBean = pair.second;
                        if (ObjectUtils.isNotEmpty(statusBean)) {
                            List<RemoteImageGroup> datas = statusBean.getSafeImageDateInfos();
                            mNewFramLayout.mProductionDateAdapt.setNewData(datas);
                        } else {
                            mNewFramLayout.mProductionDateAdapt.setNewData(new ArrayList<>());
                        }
                        syncProductionImageGroupData();

                    } else {
                        mNewFramLayout.mProductionDateAdapt.setNewData(new ArrayList<>());
                    }

                    String thematicCode = "23";
                    // Thematic "23" is passed with an end flag from RemoteDateUtils.isEnd for page
                    // 1 and the final date, plus the count of production rows now shown.
                    mNewFramLayout.displayMoreInfo(thematicCode, RemoteDateUtils.isEnd(1, mViewModel.obtainFinalDate()), mNewFramLayout.mProductionDateAdapt.getData().size());
                    break;
                }
                case LOADING: {
                    // mHttpIsFinish stays false from LOADING until a SUCCESS or ERROR arrives.
                    mViewModel.mHttpIsFinish = false;
                    break;
                }
                case ERROR: {

                    mNewFramLayout.mProductionDateAdapt.setNewData(new ArrayList<>());
                    mViewModel.mHttpIsFinish = true;
                    String thematicCode = "23";
                    mNewFramLayout.displayMoreInfo(thematicCode, true, 0);
                    break;
                }
            }
        }


        // postValue delivers on the main thread later, so onListRemoteImageGroups runs after this
        // method returns, not during it.
        switch (res.status) {
            case ERROR:
                mViewModel.remoteImageGroupLiveData.postValue(Resource.error(res.message, null));
                break;
            case LOADING:
                mViewModel.remoteImageGroupLiveData.postValue(Resource.loading(null));
                break;
            case SUCCESS:

                Pair<GroupRemoteImageAndFieldStatusBean, GroupRemoteImageAndFieldStatusBean> pair = res.data;
                if (ObjectUtils.isNotEmpty(pair)) {
                    GroupRemoteImageAndFieldStatusBean first = pair.first;
                    if (first == null) {
                        first = new GroupRemoteImageAndFieldStatusBean();
                    }

                    // Wraps the first bean in a one-off LiveData that becomes the source for
                    // remoteImageGroupsAndLand; a null bean is replaced by an empty one.
                    MutableLiveData<Resource<GroupRemoteImageAndFieldStatusBean>> group = new MutableLiveData<>();
                    group.postValue(Resource.success(first));
                    mViewModel.remoteImageGroupsAndLand.setResourceSource(group);

                    List<RemoteImageGroup> datas = first.getSafeImageDateInfos();

                    // The counter rises before dispatch, so the first successful response makes it
                    // 1, which onListRemoteImageGroups treats as a replacing page.
                    mCurrentDatePage++;
                    // A full page (3 or more groups) goes through LiveData as usual and resets
                    // multiplePage to 0.
                    if (datas.size() >= MULTIPLE_PAGE_THRESHOLD) {
                        mViewModel.multiplePage = 0;
                        mViewModel.remoteImageGroupLiveData.postValue(Resource.success(datas));
                    } else {

                        if (mViewModel.isDateEnding) {
                            //已经到了最后一次请求
                            List<RemoteImageGroup> groups = first.getSafeImageDateInfos();
                            // Taken from the adapter when it exists, so the emptiness check below
                            // considers rows loaded by earlier pages.
                            List<RemoteImageGroup> datasAdapter;

                            if (mDateAdapter == null) {
                                datasAdapter = new ArrayList<>();
                            } else {
                                datasAdapter = mDateAdapter.getData();
                            }

                            // Only when the final page, the adapter and the root layout's subcode
                            // groups are all empty does it call getRemoteGenerateInfo.
                            if (ObjectUtils.isEmpty(groups) &&
                                    ObjectUtils.isEmpty(datasAdapter) && ObjectUtils.isEmpty(mNewFramLayout.obtainRemoteImageGroupBySubCode())) {
                                mViewModel.getRemoteGenerateInfo();
                            }

                            mViewModel.remoteImageGroupLiveData.postValue(Resource.success(groups));
                        } else {
                            // A short page that is not the last is handed over synchronously and
                            // the next page is requested at once. For example, 2 groups on the
                            // first response make mCurrentDatePage 1, replace the adapter data,
                            // then request page 2.
                            if (ObjectUtils.isNotEmpty(datas)) {
                                onListRemoteImageGroups(Resource.success(datas));
                            }
                            mViewModel.setRemoteDatePage(mCurrentDatePage + 1);
                        }
                    }

                    // The debug log records the ending flag and the counter after this response.
                    if (ApiCenter.debug) {
                        Log.i(
                                "期数列表",
                                "日期列表 mViewModel.isDateEnding[ = " +
                                        mViewModel.isDateEnding
                                        + "]" + "currentDatePage=" + mCurrentDatePage);
                    }
                } else {
                    // A null pair on SUCCESS is reported downstream as an error that carries the
                    // response message.
                    mViewModel.remoteImageGroupLiveData.postValue(Resource.error(res.message, null));
                }

                break;
        }
    }


    /**
     * Observes both selectedRemoteImageGroup and mProductionSelectedRemoteImageGroup. It does
     * nothing until the thematic adapter exists or when no item matches the current thematicCode.
     */
    public void onSelectRemoteImageGroupChange(RemoteImageGroup g) {
        if (mThematicAdapter == null) {
            return;
        }
        RemoteThematic thematic = Stream
                .ofNullable(mThematicAdapter.getData())
                .filter(value -> ObjectUtils.equals(value.code, mViewModel.thematicCode.getValue()))
                .findFirst()
                .orElse(null);
        if (thematic != null) {
            mViewModel.showRemoteDrawLiveData.setValue(ObjectUtils.equals(thematic.code, "08"));
            mView.setThematicCode(thematic.code);
            mView.setIsOpen(mViewModel.drawEnable);
            // Rebuilds the thematic list for the new group and reselects the matched thematic by
            // its position in the list as it was before the rebuild.
            showThematicDataByImageGroup(g, mThematicAdapter.getData().indexOf(thematic), true);
        }
    }

    protected void onThematicChanged(String code) {
        // Any thematic code change refreshes the draw flag, which is true only for "08", and
        // switches the root layout's subject.
        mViewModel.showRemoteDrawLiveData.setValue(ObjectUtils.equals(code, "08"));
        mNewFramLayout.switchSubjectBySubCode(code);
    }

    /**
     * Same single-selection handling as onDateItemClick. Writing thematicCode to the ViewModel
     * also reaches onThematicChanged through its observer.
     */
    protected void onThematicItemClick(int position) {
        if (mThematicAdapter == null) {
            return;
        }
        RemoteThematic t = mThematicAdapter.getItem(position);
        if (t == null) {
            return;
        }

        if (!t.selected) {
            List<RemoteThematic> datas = mThematicAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                RemoteThematic d = datas.get(i);
                if (d.selected) {
                    d.selected = false;
                    mThematicAdapter.notifyItemChanged(i);
                    break;
                }
            }

            //设置选中点当前的条目
            t.selected = true;
            mThematicAdapter.notifyItemChanged(position);
            mViewModel.setThematicCode(t.code);
            mView.setThematicCode(t.code);
            mView.setIsOpen(mViewModel.drawEnable);
            // Re-resolves which date group stays selected under the new thematic's filtering.
            findNewSelectRemoteImageGroup(t.code);
        }
    }

    /**
     * "30" and "23" are handed to the root layout and return before date reselection. "04" hides
     * groups whose satelliteCode is "02". "07" loads the ViewModel list through getData, and other
     * codes reload the full list.
     */
    public void findNewSelectRemoteImageGroup(String code) {
        boolean useProduction = false;
        if (ObjectUtils.equals(code, "30") || ObjectUtils.equals(code, "23")) {
            //相对应的，需要加载相应的界面
            useProduction = true;
            mNewFramLayout.autoLoadBySelecItem(code);
        } else if (ObjectUtils.equals(code, "07")) {
            mDateAdapter.setNewData(mViewModel.remoteImageGroups.getData());
        } else if (ObjectUtils.equals(code, "04")) {
            List<RemoteImageGroup> groups = Stream
                    .ofNullable(mViewModel.remoteImageGroups.getValue() == null ? null : mViewModel.remoteImageGroups.getValue().data)
                    .filter(value -> !ObjectUtils.equals(value.satelliteCode, "02"))
                    .toList();
            mDateAdapter.setNewData(groups);
        } else {
            if (mViewModel.remoteImageGroups.getValue() != null) {
                mDateAdapter.setNewData(mViewModel.remoteImageGroups.getValue().data);
            }
        }
        if (useProduction) {
            return;
        }
        // The previous selection is unmarked, then a match is looked up in the new adapter data by
        // date and satellite, then by date alone, then the first row is used.
        RemoteImageGroup old = mViewModel.selectedRemoteImageGroup.getValue();
        if (ObjectUtils.isNotEmpty(mDateAdapter.getData())) {

            RemoteImageGroup m = null;
            if (old != null) {
                old.selected = false;
                m = Stream.of(mDateAdapter.getData())
                        .filter(value -> ObjectUtils.equals(value.imageDate, old.imageDate)
                                && (ObjectUtils.equals(value.satelliteCode, old.satelliteCode)))
                        .findFirst()
                        .orElse(null);
            }

            if (ObjectUtils.isEmpty(m)) {
                // With no previous selection, remoteDate is the date searched for. Example: a
                // group with date D, hidden by the "04" filter, is replaced by another satellite's
                // group that has date D, if the list contains one.
                String searchDate = old == null ? mViewModel.remoteDate : old.imageDate;
                m = Stream.of(mDateAdapter.getData())
                        .filter(value -> ObjectUtils.equals(value.imageDate, searchDate))
                        .findFirst()
                        .orElse(null);

            }
            //兜底保护，如果最终没有获取到有效数据，则吐出头部
            if (ObjectUtils.isEmpty(m)) {
                m = mDateAdapter.getData().get(0);
            }

            // Marking and publishing the match keeps the row highlight and the ViewModel selection
            // in step.
            m.selected = true;

            mViewModel.setSelectedRemoteImageGroup(m);

            int index = mDateAdapter.getData().indexOf(m);
            // Fewer than 3 rows from the match to the end also scrolls to the match. Example: 10
            // rows and index 8 gives 2, so position 8.
            if ((mDateAdapter.getData().size() - index) < 3) {
                mView.rvDate.scrollToPosition(index);
            } else {
                mView.rvDate.scrollToPosition(index);
            }
        }

    }

    /**
     * Each visibility change is also posted to isVisibilityExecuted as true only for VISIBLE, so
     * it reaches observers asynchronously.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        mViewModel.isVisibilityExecuted.postValue(visibility == VISIBLE);
    }

    /**
     * Passes a null index, so the thematic is matched by image.thematicCode. It then forces the
     * ViewModel code to "23" and posts the image as the production selection, whose observer
     * rebuilds the list once more.
     */
    public void showThematicDataByImageGroup(RemoteImageGroup image, boolean isSelect) {
        showThematicDataByImageGroup(image, null, isSelect);
        mViewModel.thematicCode.setValue("23");
        mViewModel.mProductionSelectedRemoteImageGroup.postValue(image);
    }

    /**
     * 请求完数据，并且展示出来了之后，同步到 ViewModel 的数据
     */
    public void syncImageGroupData(List<RemoteImageGroup> groups) {
        // The wrapper pairs the remote list with the root layout's "23" groups, so observers
        // receive both lists in one update.
        mViewModel.remoteImageGroups.setValue(Resource.success(groups));
        Pair<List<RemoteImageGroup>, List<RemoteImageGroup>> pair = Pair.create(groups, mNewFramLayout.obtainRemoteImageGroupBySubCode("23"));
        mViewModel.remoteImageGroupsWrapper.setValue(Resource.success(pair));
    }

    /**
     * Same wrapper with an empty remote list, used after the production date list has been
     * refreshed.
     */
    public void syncProductionImageGroupData() {
        Pair<List<RemoteImageGroup>, List<RemoteImageGroup>> pair = Pair.create(new ArrayList<>(), mNewFramLayout.obtainRemoteImageGroupBySubCode("23"));
        mViewModel.remoteImageGroupsWrapper.setValue(Resource.success(pair));
    }

    /**
     * The rebuilt list always starts with "08". "30" follows only for a successfully loaded
     * production that shows an abnormal cause, then "02". For a satelliteCode other than "02",
     * "23" and "07" follow when enabled. Example: satellite "02" with an abnormal cause gives 08,
     * 30, 02.
     */
    public void showThematicDataByImageGroup(RemoteImageGroup easyImage, Integer index, boolean isSelected) {
        boolean illegalWeatherDate = ObjectUtils.equals(easyImage.satelliteCode, "02");
        List<RemoteThematic> datas = new ArrayList<>();

        RemoteThematic long_prosperity = new RemoteThematic("长势诊断", "08");
        datas.add(long_prosperity);
        Resource<Production> res = mViewModel.mProductionLiveData.getValue();
        Production production = null;
        if (ObjectUtils.isNotEmpty(res) && res.status == Status.SUCCESS) {
            production = res.data;
            if (production != null) {
                boolean showAbNormalCause = production.isShowAbNormalCause();
                if (showAbNormalCause) {
                    RemoteThematic abnormal = new RemoteThematic("异常分析", "30");
                    datas.add(abnormal);
                }
            }

        }

        RemoteThematic product = new RemoteThematic("作物长势", "02");
        datas.add(product);


        if (!illegalWeatherDate) {
            boolean showProduction = false;
            // production is non-null only when the production resource loaded successfully, so the
            // isShowProduction check depends on that load.
            if (ObjectUtils.isNotEmpty(res) && production != null) {
                showProduction = production.isShowProduction();
            }
            if (showProduction) {
                RemoteThematic forecast = new RemoteThematic("产量预测", "23");
                datas.add(forecast);
            }
            if (mViewModel.supportNitrogen) {
                RemoteThematic thematic = new RemoteThematic("氮营养监测", "07");
                datas.add(thematic);
            }
        }
        // The adapter list is replaced only when the adapter exists; the selection block below
        // reads that adapter.
        if (mThematicAdapter != null) {
            mThematicAdapter.syncSetNewData(datas);
            mView.rvThematic.setAdapter(mThematicAdapter);
        }

        if (isSelected) {
            List<RemoteThematic> ds = mThematicAdapter.getData();
            RemoteThematic target = null;
            if (index != null) {
                // An out-of-range index is caught and logged, which leaves the target null so no
                // selection changes.
                try {
                    target = mThematicAdapter.getItem(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without an index, the first entry whose non-empty code equals the image's
                // thematicCode is chosen.
                target = Stream.ofNullable(ds).filter(value -> ObjectUtils.isNotEmpty(value.code))
                        .filterIndexed((index1, element) -> element.code.equals(easyImage.thematicCode))
                        .findFirst()
                        .orElse(null);
            }

            if (target != null) {
                if (!target.selected) {
                    List<RemoteThematic> thematics = mThematicAdapter.getData();
                    for (int i = 0; i < thematics.size(); i++) {
                        RemoteThematic thematic = thematics.get(i);
                        if (thematic.selected) {
                            thematic.selected = false;
                            mThematicAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    target.selected = true;
                    // A known index refreshes one row; otherwise the target's position is not
                    // tracked, so the whole list is refreshed.
                    if (index != null) {
                        mThematicAdapter.notifyItemChanged(index);
                    } else {
                        mThematicAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * Exposes the data binding inflated in init, giving callers access to its child views.
     */
    public RemoteViewerView getView() {
        return mView;
    }

}
