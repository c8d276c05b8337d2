/*
 * Shows paged growth records for a farm and an optional land, fetched through
 * FarmGrowthListViewModel and drawn by GrowthListNewAdapter inside a pull-to-refresh layout.
 * Arguments supply the farm, the land and isFromMapper. onViewCreated wires the listeners and
 * requests page 1, and each LiveData result replaces, appends to or clears the list. mCurrentPage
 * is the shared paging cursor: refresh and growth events reset it to 1, load-more advances it, and
 * a failed later page steps it back. Add taps pass through SingleClickAspect, item taps open
 * GrowthDetailActivity, and the land callbacks either keep mLand current or forward to
 * LandCallbackDispatcher.
 */
package com.solviza.argc.farming.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.aop.aspect.SingleClickAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.GrowthListNewAdapter;
import com.solviza.argc.farming.bean.GrowthList;
import com.solviza.event.GrowthEvent;
import com.solviza.activity.plant.GrowthCreationActivity;
import com.solviza.argc.farming.ui.GrowthDetailActivity;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowthListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener,
        GrowthListNewAdapter.OnGrowthListItemClickListener, View.OnClickListener, LandCallback {

    private static final String TAG = "GrowthListFragment";

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    public Farm mFarm;
    /**
     * Optional land the records belong to; when it is null the add button sends only the farm.
     */
    private Land mLand;
    private boolean isFromMapper = false;

    private RecyclerView mGrowthList;
    private SmartRefreshLayout mRefreshGrowthList;
    /**
     * 无数据时进行提示
     */
    private TextView mEmptyGrowthList;
    /**
     * 添加生长记录
     */
    private ImageView mAddGrowth;

    private GrowthListNewAdapter adapter;
    private FarmGrowthListViewModel mViewModel;

    /**
     * One-based page last requested; onLoadMore, onRefresh and the ERROR branch move it.
     */
    private int mCurrentPage = 1;
    /**
     * userId and userName are only forwarded as extras when adding a record for a land; this class
     * never assigns them.
     */
    public int userId;
    public String userName;

    /**
     * Chooses the ViewModel scope in initData: true gives this fragment its own instance, false
     * shares the host activity's. The no-argument constructor leaves it false.
     */
    public boolean isFragment;

    static {
        ajc$preClinit();
    }

    /**
     * The framework recreates fragments through the no-argument constructor; isFragment is then
     * restored from the saved state in onCreate.
     */
    public GrowthListFragment(boolean isFragment) {
        this.isFragment = isFragment;
    }

    public GrowthListFragment() {
    }

    private void initView(View rootView) {
        mAddGrowth = rootView.findViewById(R.id.iv_add_growth);
        mGrowthList = rootView.findViewById(R.id.rv_growth_list);
        mRefreshGrowthList = rootView.findViewById(R.id.refresh_growth_list);
        mEmptyGrowthList = rootView.findViewById(R.id.tv_empty_growth_list);

        mGrowthList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GrowthListNewAdapter(getContext());
        adapter.setItemClickListener(this);
        mGrowthList.setAdapter(adapter);
    }

    // 点击经 SingleClickAspect 处理后再执行 onClick_aroundBody0
    @SingleClick
    @Override
    public void onClick(View view) {
        try {
            // A closure holding the fragment, view and join point goes to SingleClickAspect
            // together with the @SingleClick annotation, and the aspect decides whether the
            // closure runs onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new GrowthListFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is looked up by reflection on the first click only and cached in the
            // static field for later clicks.
            if (annotation == null) {
                annotation = GrowthListFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body is rethrown unchanged, including checked
            // ones that onClick cannot declare.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(GrowthListFragment fragment, View view, JoinPoint joinPoint) {
        // Clicks are ignored once the host activity is gone or finishing, so nothing is started
        // from a dead context.
        final Activity activity = fragment.getActivity();
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (view.getId() == R.id.iv_add_growth) {
            if (fragment.mLand == null) {
                Intent intent = new Intent(activity, GrowthCreationActivity.class);
                intent.putExtra("farm", fragment.mFarm);
                fragment.startActivity(intent);

            } else {
                // A land flagged local is refused with a short toast, and nothing is started.
                if (fragment.mLand.isLocal()) {
                    ToastUtils.showShort("网络信号差，请稍后再试");
                    return;
                }
                Intent intent = new Intent(activity, GrowthCreationActivity.class);
                // The land travels as a JSON string. putExtras then copies the host activity's
                // launch extras and overwrites any key already set, "farm" included.
                intent.putExtra("extra_land", JSON.toJSONString(fragment.mLand));
                intent.putExtra("userid", fragment.userId);
                intent.putExtra("username", fragment.userName);
                intent.putExtra("farm", fragment.mFarm);
                intent.putExtras(activity.getIntent());
                fragment.startActivity(intent);
            }
        }
    }

    /**
     * A null list clears the adapter and leaves load-more as it was. Otherwise page 1 replaces the
     * rows and later pages append. Load-more stays on only while the page is below the page count:
     * page 2 of 3 leaves it on, page 3 of 3 turns it off.
     */
    public void changeGrowthListDisplay(@Nullable GrowthList growthList) {
        if (growthList == null) {
            adapter.clearGrowthListData();

        } else {
            int pagerCount = growthList.getPagesCount();
            int currentPage = growthList.getPage();
            if (currentPage == 1) { //第一页，直接是新的数据
                adapter.setGrowthListData(growthList.getList());
            } else {                //大于第一页，数据应该是追加
                adapter.addGrowthListData(growthList.getList());
            }
            if (currentPage >= pagerCount) {
                mRefreshGrowthList.setEnableLoadMore(false);
            } else {
                mRefreshGrowthList.setEnableLoadMore(true);
            }
        }
    }

    public void initData() {
        if (isFragment) {
            mViewModel = new ViewModelProvider(this)
                    .get(FarmGrowthListViewModel.class);
        } else {
            mViewModel = new ViewModelProvider(getActivity())
                    .get(FarmGrowthListViewModel.class);
        }
        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed.
        mViewModel.getGrowthListData().observe(getViewLifecycleOwner(), growthListResource -> {
            switch (growthListResource.status) {
                case SUCCESS:
                    // Both indicators are stopped on every result, since one observer serves both
                    // refresh and load-more.
                    mRefreshGrowthList.finishLoadMore();
                    mRefreshGrowthList.finishRefresh();
                    GrowthList growthList = growthListResource.data;
                    // Empty means null data, a null list or zero rows, and any such page, even a
                    // later one, clears the whole adapter.
                    boolean isEmpty = growthList == null || growthList.getList() == null || growthList.getList().size() <= 0;
                    mEmptyGrowthList.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    changeGrowthListDisplay(isEmpty ? null : growthList);
                    break;
                // An error on the first page clears the list and shows the empty hint. On a later
                // page mCurrentPage steps back so the failed page is requested again.
                case ERROR:
                    mRefreshGrowthList.finishLoadMore();
                    mRefreshGrowthList.finishRefresh();
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    } else {
                        changeGrowthListDisplay(null);
                        mEmptyGrowthList.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        });

        // 初始化生长记录
        mViewModel.getGrowLogByPage(mFarm, mLand, mCurrentPage);
    }

    public void initListener() {
        mAddGrowth.setOnClickListener(this);

        mRefreshGrowthList.setOnRefreshListener(this);
        mRefreshGrowthList.setOnLoadMoreListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments, farm, land and isFromMapper keep their current values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFarm = arguments.getParcelable("farm");
            mLand = arguments.getParcelable("land");
            isFromMapper = arguments.getBoolean("isFromMapper");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isFragment = savedInstanceState.getBoolean("isFragment", isFragment);
        }
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's whole
        // life, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.argclib_farming_fragment_growth_list, container, false);
        initView(rootView);
        // The land callback lives as long as the view: it is registered here and removed in
        // onDestroyView.
        LandCreatorComponent.getInstance().registerCallback(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.getGrowthListData().removeObservers(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onItemClick(View itemView, int position, GrowthList.GrowthDetail item) {
        final Activity activity = getActivity();
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        Intent intent = new Intent(getContext(), GrowthDetailActivity.class);
        intent.putExtra("extra_growth_log", JSON.toJSONString(item));
        intent.putExtra("farm", mFarm);
        // The host activity's extras are copied last and win over "farm" if they carry the same
        // key.
        intent.putExtras(activity.getIntent());
        startActivity(intent);
    }

    //地块创建成功时同步当前地块
    @Override
    public void onLandCreate(Resource<Land> landResource, Farm farm, boolean isLocal) {
        switch (landResource.status) {
            case SUCCESS:
                // Only a land equal to the current one replaces mLand, so later requests and
                // intents use the returned instance; other statuses and other lands are ignored.
                if (ObjectUtils.equals(landResource.data, mLand)) {
                    mLand = landResource.data;
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: from page 1 this requests page 2, and if that fails the ERROR branch sets
        // the cursor back to 1, so the next load-more asks for page 2 again.
        mViewModel.getGrowLogByPage(mFarm, mLand, ++mCurrentPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the rows instead of appending to them.
        mCurrentPage = 1;
        mViewModel.getGrowLogByPage(mFarm, mLand, mCurrentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; nothing here makes the button visible again.
        if (isFromMapper) {
            mAddGrowth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match the argument keys read in onAttach.
        outState.putParcelable("land", mLand);
        outState.putParcelable("farm", mFarm);
        outState.putBoolean("isFromMapper", isFromMapper);
        outState.putBoolean("isFragment", isFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before initData sends the first request.
        initListener();
        initData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onViewCreated, so the first request uses the argument values, and the
        // restored values apply only to later requests and clicks.
        if (savedInstanceState != null) {
            mLand = savedInstanceState.getParcelable("land");
            mFarm = savedInstanceState.getParcelable("farm");
            isFromMapper = savedInstanceState.getBoolean("isFromMapper");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthEvent(GrowthEvent event) {
        // Every growth event, delivered on the main thread, reloads the list from page 1.
        onRefresh(mRefreshGrowthList);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int source) {
        // This and the following land callbacks only forward to LandCallbackDispatcher, passing
        // this fragment along.
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, source);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandUpdate(Resource resource, int source, boolean local) {
        LandCallbackDispatcher.onLandUpdate(this, resource, source, local);
    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean readOnly) {
        // Batch creation goes to the dispatcher's onLandCreate.
        LandCallbackDispatcher.onLandCreate(this, resource, farm, readOnly);
    }


    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }


    @Override
    public void onLandGroupUpdate(Resource resource, int source) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, source);
    }

    @Override
    public void onSyncLandJobDone(int factor, boolean success, Exception ignore) {
        LandCallbackDispatcher.logSyncLandJobDone(this, factor, success, ignore);
    }

    private static void ajc$preClinit() {
        // Runs once from the static initializer and builds the onClick static part that every
        // click reuses.
        Factory factory = new Factory("GrowthListFragment.java", GrowthListFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solviza.argc.farming.entry.GrowthListFragment",
                        "android.view.View", "v", "", "void"), 93);
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T lets checked exceptions pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
