/*
 * Shows the home screen's grid of service entries for the selected service center, two per row,
 * and opens the matching feature when an entry is tapped. init() inflates the layout, registers
 * with EventBus and sets up the grid, and init(Fragment) then observes the selected center. A
 * successful, non-empty center result calls setupUI, which requests that user's menu for the
 * center, and drawUI turns the menu into sorted tiles. When the tile count is odd, the last tile
 * moves into a full-width footer, and oddRemove holds it for the footer's click handler. Every tap
 * goes through the static execItemClick and handleItem, which dispatch on the command string.
 */
package com.solviza.widget.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.databinding.LayoutHomeServiceAreaBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.home.HomeServiceAreaBean;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.event.OrgOrderStateEvent;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;
import com.solviza.sdk.ArgcQASdk;
import com.solviza.sdk.EvvilorSdk;
import com.solviza.sdk.FarmingFuncSdk;
import com.solviza.sdk.MapServiceSdk;
import com.solviza.sdk.maplife.MapLifeSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.solviza.widget.GridSpaceItemDecoration;
import com.solviza.widget.home.HomeServiceAreaAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Grid taps arrive through onItemClick. The LJT callbacks further down mostly pass this view on to
 * LjtCenterUtils or NewYearLifecycleUtils.
 */
public class HomeServiceAreaView extends HomeServiceAreaBaseView implements OnItemClickListener, LJT {

    /**
     * Assigned in init(), which every constructor calls. updateLjtUI(model) still checks it for
     * null before using it.
     */
    public LayoutHomeServiceAreaBinding binding;

    /**
     * Created in init(). touchByCmd shows a toast instead of delegating when this is null.
     */
    public HomeServiceAreaAdapter mAdapt;
    /**
     * Reassigned from binding.mFooter each time drawUI or setListData rebuilds the grid.
     */
    public FrameLayout mFooter;

    /**
     * The tile taken off the end of an odd-sized list, or null for an even one. The footer
     * listener reads this field when it is clicked, not when it is set, and execItemClick ignores
     * null.
     */
    HomeServiceAreaBean oddRemove = null;

    public HomeServiceAreaView(@NonNull Context context) {
        super(context);
        // All three constructors run init(), so the layout is inflated whichever inflation path
        // builds the view.
        init();
    }

    public HomeServiceAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeServiceAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void init() {
        // Lifecycle hookup runs first, before the layout exists.
        onLifecycleAttach(getContext());
        // The guard keeps a second init() call from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attach set to true makes the inflated layout a child of this view
        // rather than a detached tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_home_service_area, this, true);
        binding.tvMoreOrderInfo.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                MapServiceSdk.launch();
            }
        });
        mAdapt = new HomeServiceAreaAdapter();
        // Two spans to match the two-column decoration below. The footer takes the odd tile so
        // that rows stay full.
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvList.setAdapter(mAdapt);
        binding.rvList.addItemDecoration(new GridSpaceItemDecoration(2,
                SizeUtils.dp2px(10),
                SizeUtils.dp2px(9)));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the registration made in init(). The guard skips the call when nothing is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void init(Fragment fragment) {
        super.init(fragment);
        // LiveData observers tied to the fragment stop receiving updates once the fragment's
        // lifecycle is destroyed.
        iMainViewModel.iMapHomeCenterSelectedLiveData.observe(fragment, new Observer<Resource<HomeServiceCenterBean>>() {
            @Override
            public void onChanged(Resource<HomeServiceCenterBean> resource) {
                switch (resource.status) {
                    // Errors and loading leave the current visibility and tiles as they are. Only
                    // SUCCESS acts.
                    case ERROR:
                    case LOADING:
                        break;
                    case SUCCESS:
                        HomeServiceCenterBean data = resource.data;
                        if (ObjectUtils.isNotEmpty(data)) {//data!= null
                            // Builds the tiles before showing the view. A SUCCESS with no data
                            // hides the whole area.
                            setupUI(data, fragment);
                            setVisibility(VISIBLE);
                        } else {//default data==null
                            setVisibility(GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Only the ERROR status of the center list matters here: it hides the area. Success is
        // handled by the selected-center observer above.
        iMainViewModel.iMapHomeCenterLiveData.observe(fragment, new Observer<Resource<List<HomeServiceCenterBean>>>() {
            @Override
            public void onChanged(Resource<List<HomeServiceCenterBean>> resource) {
                switch (resource.status) {
                    case ERROR:
                        setVisibility(GONE);
                        break;
                    case LOADING:
                        break;
                    case SUCCESS:
                        break;
                    default:
                        break;
                }
            }
        });
        // The banner is tied to the same fragment, so it shares the grid's lifecycle.
        binding.serviceCenterBannerView.init(fragment);
        mViewModel.userRoleStateLiveData.observe(fragment, this::onUserRoleResult);
    }

    public void onUserRoleResult(Boolean r) {

    }

    public void syncAgrcMachineryServUI() {

    }

    /**
     * 机具租赁配置的定制化UI
     */
    public Boolean mAgrcMachineryServUIExecuted = null;

    public void setupUI(HomeServiceCenterBean model, Fragment fragment) {
        // updateLjtUI passes host, so this early return also covers a call made before any
        // fragment was bound.
        if (fragment == null || model == null) {
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        //根据中心获取设置
        MapServMenuJson enter = new MapServMenuJson();
        enter.orgCode = model.code;
        enter.orgType = model.getOrgType();
        enter.userId = userId;
        DictLiveDataFactory.getDictManager().getUserAppMenu(enter).observe(fragment, new Observer<Resource<List<SecondaryPageBeanCompat>>>() {
            @Override
            public void onChanged(Resource<List<SecondaryPageBeanCompat>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        List<SecondaryPageBeanCompat> data = resource.data;
                        // An empty or failed menu result leaves the previously drawn tiles
                        // unchanged.
                        if (ObjectUtils.isNotEmpty(data)) {
                            drawUI(data);
                        }
                        break;
                    case ERROR:
                    case LOADING:
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Lets outside callers trigger a tile's action by its command through the adapter. Before
     * init() has built the adapter, it only shows a "feature unavailable" toast.
     */
    public void touchByCmd(String cmd) {
        if (null != mAdapt) {
            mAdapt.touchByCmd(cmd);
        } else {
            ToastUtils.showShort("功能暂不可用");
        }
    }


    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's own list, which never holds the footer tile, so the
        // footer needs its own listener.
        execItemClick((HomeServiceAreaBean) adapter.getData().get(position));
    }

    @Override
    public void onClick(View view) {

    }

    public void drawUI(List<SecondaryPageBeanCompat> dataHttpOrigin) {
        // Maps the server menu ids to local tiles, drops ids with no mapping, then sorts by the
        // bean's natural ordering.
        List<HomeServiceAreaBean> list = Stream.ofNullable(dataHttpOrigin)
                .map(new Function<SecondaryPageBeanCompat, HomeServiceAreaBean>() {
                    @Override
                    public HomeServiceAreaBean apply(SecondaryPageBeanCompat secondaryPageBeanCompat) {
                        // Concatenating with "" turns any id type, null included, into a string. A
                        // null id becomes "null" and falls through to default.
                        switch ("" + secondaryPageBeanCompat.id) {
                            // For example, menu id 13 becomes command "1017" with both a small and
                            // a large drawable. Id 2 becomes "1019" with no large drawable, shown
                            // as 0.
                            case "13":
                                return new HomeServiceAreaBean("1017",
                                        R.drawable.ic_home_service_area_service_sell_fruit,
                                        R.drawable.ic_home_service_area_service_big_sell_fruit,
                                        6);
                            case "2":
                                return new HomeServiceAreaBean("1019",
                                        R.drawable.ic_home_service_area_service_sell_food,
                                        0,
                                        4);
                            case "14":
                                return new HomeServiceAreaBean("1031",
                                        R.drawable.ic_home_service_area_map_callobrate,
                                        0,
                                        0);
                            case "12":
                                return new HomeServiceAreaBean("1020",
                                        R.drawable.ic_home_service_area_choose_plan,
                                        0,
                                        2);
                            case "6":
                                return new HomeServiceAreaBean("1022",
                                        R.drawable.ic_home_service_area_service_njdd,
                                        0,
                                        3);
                            case "3":
                                return new HomeServiceAreaBean("1044",
                                        R.drawable.ic_home_service_area_service_lwzb,
                                        0,
                                        5);
                            case "7":
                                return new HomeServiceAreaBean("1045",
                                        R.drawable.ic_home_service_area_service_nswd,
                                        R.drawable.ic_home_service_area_service_nswdx,
                                        7);
                            default:
                                // Unmapped ids give null, and the filter below removes them before
                                // sorting.
                                return null;
                        }
                    }
                })
                .filter(new Predicate<HomeServiceAreaBean>() {
                    @Override
                    public boolean test(HomeServiceAreaBean homeServiceAreaBean) {
                        return homeServiceAreaBean != null;
                    }
                })
                .sorted()
                .toList();


        // The cache key ends with the user id, so each user has a separate entry: user "42" maps
        // to "maphomecenter_menux42". A fresh ArrayList copy is stored, so the later removal of
        // the odd tile does not reach the cached list.
        String userId = UserManager.getInstance().getUserId();
        CacheMemoryUtils.getInstance().put("maphomecenter_menux" + userId, new ArrayList<>(list));


        // The command "1033" filter runs after the cache write, so it only affects what the grid
        // shows.
        list = Stream.ofNullable(list)
                .filter(new Predicate<HomeServiceAreaBean>() {
                    @Override
                    public boolean test(HomeServiceAreaBean t) {
                        return !"1033".equals(t.cmd);
                    }
                })
                .toList();

        // For example, 7 tiles leave 6 in the grid (3 full rows) and put the 7th in the footer. 6
        // tiles leave the footer empty. remove() depends on toList giving a modifiable list.
        if (list.size() % 2 == 1) {
            // 剩奇数个
            oddRemove = list.remove(list.size() - 1);
        } else {
            oddRemove = null;
        }


        // Clears old footers and swaps in the new list instance, so a redraw replaces the tiles
        // instead of adding to them.
        mAdapt.removeAllFooterView();
        mAdapt.setFooterWithEmptyEnable(true);
        mAdapt.setNewInstance(list);
        mAdapt.setOnItemClickListener(this);


        mFooter = binding.mFooter;
        // Padding and children are reset first, so a footer from an earlier odd-sized draw does
        // not stay once the count becomes even.
        mFooter.setPadding(0, 0, 0, 0);
        mFooter.removeAllViews();
        if (null != oddRemove) {
            ImageView view = HomeServiceAreaAdapter.createImageViewByItem(oddRemove, getContext());
            mFooter.addView(view);
            // The 10dp top padding is added only when a footer tile is present, leaving a gap
            // below the last grid row.
            mFooter.setPadding(0, SizeUtils.dp2px(10), 0, 0);
            mFooter.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    execItemClick(oddRemove);
                }
            });
        }
    }


    /**
     * Draws the same layout from HomeServiceAreaBean.buildOf() instead of a server menu. Unlike
     * drawUI, it skips the id mapping, the cache write and the "1033" filter. The odd-tile split
     * again needs the built list to be modifiable.
     */
    public void setListData() {
        List<HomeServiceAreaBean> list = HomeServiceAreaBean.buildOf();
        if (list.size() % 2 == 1) {
            // 剩奇数个
            oddRemove = list.remove(list.size() - 1);
        } else {
            oddRemove = null;
        }


        mAdapt.removeAllFooterView();
        mAdapt.setFooterWithEmptyEnable(true);
        mAdapt.setNewInstance(list);
        mAdapt.setOnItemClickListener(this);
        mFooter = binding.mFooter;
        mFooter.setPadding(0, 0, 0, 0);
        mFooter.removeAllViews();

        if (null != oddRemove) {
            ImageView view = HomeServiceAreaAdapter.createImageViewByItem(oddRemove, getContext());
            mFooter.addView(view);
            mFooter.setPadding(0, SizeUtils.dp2px(10), 0, 0);
            mFooter.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    execItemClick(oddRemove);
                }
            });
        }
    }


    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    /**
     * The NewYearLifecycleUtils hooks run on create, resume, pause and destroy. onStart and onStop
     * above do nothing.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }


    /**
     * Valid only after init() has inflated the binding.
     */
    @Override
    public HomeServiceAreaVipView getVipView() {
        return binding.viewVip;
    }


    /**
     * The LJT queries and updates from here on are answered by the utility classes, which receive
     * this view.
     */
    @Override
    public Boolean isLj() {
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    @Override
    public boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }


    @Override
    public void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
    }

    @Override
    public void updateLjtUI() {
        LjtCenterUtils.refreshUiByAttrs(this);
    }

    @Override
    public int obtainCenterAttrsType() {
        return LjtCenterUtils.getResource(this);
    }

    @Override
    public void updateLjUI() {
        LjtCenterUtils.reset(this);
    }

    /**
     * Redraws the tiles for the given center, refreshes the banner, and then lets LjtCenterUtils
     * apply its own changes. setupUI does nothing if host or model is null.
     */
    @Override
    public void updateLjtUI(HomeServiceCenterBean model) {
        setupUI(model, host);
        if (binding != null) {
            binding.serviceCenterBannerView.setupUI(model);
        }
        LjtCenterUtils.updateLjtUi(this, model);
    }

    @Override
    public void updateRedDot(List enter) {
        LjtCenterUtils.handleList(this, enter);
    }

    @Override
    public void updateTeUI() {
        LjtCenterUtils.release(this);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrgOrder(OrgOrderStateEvent event) {

    }


    /**
     * Static so that both the grid and the footer can dispatch a tile. A null bean is ignored
     * before any command or usage record is handled.
     */
    public static void execItemClick(HomeServiceAreaBean bean) {
        if (null == bean) return;
        handleItem(bean.cmd);
    }


    /**
     * Defaults isMore to false, which selects the home-entry analytics names such as
     * "btn_home_nszx".
     */
    public static boolean handleItem(String cmd) {
        return handleItem(cmd, false);
    }


    /**
     * Returns true for every recognised command, including the cases that only show a link-failure
     * toast, and false for any other command. For example, handleItem("1045", true) logs
     * "btn_more_nszx", opens the QA entry and returns true.
     */
    public static boolean handleItem(String cmd, boolean isMore) {
        boolean b = false;
        String finalUrl = null;
        // A null cmd becomes "null" and matches no case.
        switch ("" + cmd) {
            case "1017":
                goSellFruit(isMore);
                b = true;
                break;
            case "1019":
                goQmlDetail(isMore);
                b = true;
                break;
            case "2000":
                MapLifeSdk.launch();
                b = true;
                break;
            case "1048":
                UMEvent.evButtonClick(isMore ? "btn_more_stq" : "btn_home_stq");
                EvvilorSdk.launch();
                b = true;
                break;

            case "1031":
                goMapCollaborate(isMore);
                b = true;
                break;

            case "1020":
                goOrgOrderTab(isMore);
                b = true;
                break;
            case "-1005":
                goServiceRecords(isMore);
                b = true;
                break;

            case "1022":
                UMEvent.evButtonClick( "click_zhao_nongji");
                // Uses the first cached menu entry with menuId "6". A missing list gives an empty
                // stream, so finalUrl stays null.
                Optional<SecondaryPageBean> matched = Stream.ofNullable(UserRoleManager.httpMenuList)
                        .filter(new Predicate<SecondaryPageBean>() {
                            @Override
                            public boolean test(SecondaryPageBean secondaryPageBean) {
                                return ObjectUtils.equals("6", secondaryPageBean.menuId);
                            }
                        })
                        .findFirst();
                if (matched.isPresent()) {
                    SecondaryPageBean secondaryPageBean = matched.get();
                    finalUrl = secondaryPageBean != null ? secondaryPageBean.getUrl() : null;
                }
                // With a null or empty URL, no page opens. A toast shows instead, and the command
                // still counts as handled.
                if(!TextUtils.isEmpty(finalUrl)){
                    new WebPageBuilderCompat()
                            .setTitleIsBold(true)
                            .setFitSystemWindow(true)
                            .setJsObject(new CommArgcWebJsObject())
                            .setUrl(finalUrl)
                            .buildPage();
                    b = true;
                }else {
                    ToastUtils.showShort("获取跳转链接失败");
                    b = true;
                }
                break;

            case "1045":
                UMEvent.evButtonClick(isMore ? "btn_more_nszx" : "btn_home_nszx");
                ArgcQASdk.entry();
                b = true;
                break;

            case "1044":
                if (ObjectUtils.isNotEmpty(UserRoleManager.httpMenuList)) {
                    // The loop has no break, so when several entries have menuId "3", the last
                    // one's URL wins. The "1022" case above takes the first match.
                    for (int i = 0; i < UserRoleManager.httpMenuList.size(); i++) {
                        if (ObjectUtils.equals("3", UserRoleManager.httpMenuList.get(i).menuId)) {
                            finalUrl = UserRoleManager.httpMenuList.get(i).getUrl();
                        }
                    }
                }

                if(!TextUtils.isEmpty(finalUrl)){
                    new WebPageBuilderCompat()
                            .setTitleIsBold(true)
                            .setFitSystemWindow(true)
                            .setJsObject(new CommArgcWebJsObject())
                            .setUrl(finalUrl)
                            .buildPage();
                    b = true;
                }else {
                    ToastUtils.showShort("获取跳转链接失败");
                    b = true;
                }
                break;

            default:
                break;
        }
        // Runs after the switch for every command, unrecognised ones included, and records it
        // against the current top activity.
        FarmingFuncSdk.saveUserLastUsed(ActivityUtils.getTopActivity(), "" + cmd);
        return b;
    }
}
