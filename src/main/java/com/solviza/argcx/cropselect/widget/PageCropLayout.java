/*
 * A FrameLayout widget that builds a two-pane crop picker: a menu of top-level crop categories and
 * a content list of the selected category's crops, filled from CropViewModel's land-crop LiveData.
 * Construction runs init, which inflates the binding, resolves the host activity and view model,
 * wires the search box and menu, observes the LiveData and requests the data; each successful
 * result goes through setupUI into a fresh CropCategoryAdapterII bound to MenuAdapter. A
 * whole-tree search trims the shared DictCropBean tree in place and saves each replaced child list
 * in two identity maps, which restoreCropLists writes back before the next search. Lifecycle
 * callbacks and activity or view-model lookup are handed to WidgetComponentHelper.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.map.common.ui.EmptyView;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.widget.search.CommSearchFunLayout;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.argcx.cropselect.adapter.CropCategoryAdapterII;
import com.solviza.argcx.cropselect.adapter.MenuAdapter;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectWidgetPageCropBinding;
import com.solviza.argcx.cropselect.vm.CropViewModel;
import com.solviza.bean.crop.LandCropSubmitJson;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 作物选择组件
 */
public class PageCropLayout extends FrameLayout implements WidgetComponent,
        OnItemClickListener, CommSearchFunLayout.CommSearchClearListener {

    /**
     * 仅仅只用作物选择模式
     */
    public final static int KEY_TYPE_NOLY_SELECT_CROP=-1;
    public final static int KEY_TYPE_LZ=1;
    public final static int KEY_TYPE_JZ=2;

    protected String farmId = "";
    /**
     * Sent with type to fetchLandCropsByZip in init and fetch; only the three-argument constructor
     * assigns them, so every other constructor requests with both left as empty strings.
     */
    protected String landId = "";
    protected String type = "";
    /**
     * Obtained in init only when the host activity is alive; otherwise it stays null, which is why
     * fetch checks it before requesting.
     */
    protected CropViewModel iCropViewModel;
    /**
     * Holds the categories currently shown in the menu, which may be a filtered subset, while the
     * unfiltered list is stored through setupOriginalCropList and read back by
     * obtainOriginalCropList during search.
     */
    protected MenuAdapter iMenuAdapter;
    public ArgcxlibCropselectWidgetPageCropBinding iBinding;
    /**
     * Handed to each new category adapter in setupUI; it shows the no-matching-crops message when
     * the content list has nothing to display.
     */
    public EmptyView iEmptyView;

    /**
     * Replaced on every successful load, so selections held by an earlier adapter do not carry
     * over.
     */
    public CropCategoryAdapterII iCropCategoryAdapterII;
    /**
     * Menu position of the selected category; switchPageByCropType updates it, setupUI reselects
     * it after a reload, and a whole-tree search resets it to 0.
     */
    public int iCropTypeIndex=0;
    /**
     * When true, onSearch filters the whole category tree and rebuilds the menu; when false it
     * only asks the current category adapter to search.
     */
    public boolean iWholeQuantitySearch=true;

    /**
     * Keys are the exact DictCropBean instances whose child lists a search replaced, compared by
     * reference so two beans that compare equal each keep their own saved list; values are the
     * lists before filtering, and restoreCropLists puts them back.
     */
    private final Map<DictCropBean, List<DictCropBean>> iOriginalTwoCropLists = new IdentityHashMap<>();
    private final Map<DictCropBean, List<DictCropBean>> iOriginalThreeCropLists = new IdentityHashMap<>();

    public OnItemClickListener iOnItemClickListener;

    /**
     * Forwards item clicks to the listener set by setOnItemClickListener; when none is set the
     * click is dropped.
     */
    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (iOnItemClickListener != null) {
            iOnItemClickListener.onItemClick(adapter, view, position);
        }
    }

    /**
     * Every constructor ends in init, so the layout is inflated and the first data request is sent
     * as soon as the view is created.
     */
    public PageCropLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PageCropLayout(@NonNull Context context, String landId, String type) {
        super(context);
        this.landId = landId;
        this.type = type;
        init(context);
    }

    public PageCropLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageCropLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PageCropLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Hook for subclasses, run right after inflation and before the view model, menu adapter or
     * empty view exist.
     */
    public void setupLayout() {
    }

    public void setOnItemClickListener(OnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    @Override
    public void onBack() {
    }

    public void init(Context context) {
        // Inflating with this as root attaches the page layout directly to this FrameLayout.
        iBinding = ArgcxlibCropselectWidgetPageCropBinding.inflate(LayoutInflater.from(context), this);
        setupLayout();
        AppCompatActivity activity = getActivity(this);
        // The lifecycle observer is registered before the alive check, so it is attached even when
        // init then stops early.
        onWidgetComponentAttach(activity);
        // Returning here leaves the view model, empty view and menu adapter null; the other
        // methods check those fields before use.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        iEmptyView = new EmptyView(activity);
        iEmptyView.setMessage("暂未搜索到相关作物");
        iCropViewModel = (CropViewModel) getViewModel(CropViewModel.class, this);
        // The search box is shown without opening the soft keyboard.
        iBinding.iCommSearchFunLayout.setupShowSoftInput(false).setVisibility(VISIBLE);
        // The spacer under the search box is shrunk to 1dp by rewriting its layout params.
        ViewGroup.LayoutParams layoutParams = iBinding.iCommSearchFunLayout.iCommSearchBottomSpace.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(1);
        iBinding.iCommSearchFunLayout.iCommSearchBottomSpace.setLayoutParams(layoutParams);
        // Tapping the clear control calls clearClick, which reruns the search with an empty key.
        iBinding.iCommSearchFunLayout.setTouchClearListener(this);
        // Pull-to-refresh and paging are turned off because the crop list arrives whole in one
        // response.
        iBinding.iSmartRefreshLayout.setEnableRefresh(false);
        iBinding.iSmartRefreshLayout.setEnableLoadMore(false);
        iBinding.iSmartRefreshLayout.setEnableAutoLoadMore(false);
        iMenuAdapter = new MenuAdapter();
        iBinding.iMenu.setAdapter(iMenuAdapter);
        // Tapping a menu category clears the previous selections and switches the content list to
        // that category.
        iMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switchPageByCropType(position);
            }
        });

        // Tied to the activity's lifecycle: a SUCCESS with data passes the crop list (pair.second)
        // and land (pair.first) to setupUI, an ERROR shows its message as a toast, and any other
        // status is ignored.
        iCropViewModel.mZipLandCropsLiveData.observe(activity, new Observer<Resource<Pair<LandCropSubmitJson, List<DictCropBean>>>>() {
            @Override
            public void onChanged(Resource<Pair<LandCropSubmitJson, List<DictCropBean>>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data != null) {
                            Pair<LandCropSubmitJson, List<DictCropBean>> pair = resource.data;
                            LandCropSubmitJson land = pair.first;
                            setupUI(pair.second, land);
                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(resource.message);
                        break;
                    default:
                        break;
                }
            }
        });
        iCropViewModel.fetchLandCropsByZip(landId, type);
    }

    /**
     * Hook for subclasses, called whenever the category adapter fires its callback, with the menu
     * position current at that moment.
     */
    public void onCallback(DictCropBean firstCrop, DictCropBean firstCropSecond, int cropTypeIndex) {
    }

    /**
     * Does nothing when the binding is missing, the list is null or empty, or init stopped before
     * creating the menu adapter.
     */
    public void setupUI(List<DictCropBean> dictCropBeans, LandCropSubmitJson land) {
        if (iBinding == null) {
            return;
        }
        if (ObjectUtils.isEmpty(dictCropBeans)) {
            return;
        }
        if (iMenuAdapter == null) {
            return;
        }
        iBinding.iContent.setLayoutManager(new LinearLayoutManager(iBinding.iContent.getContext()));
        iCropCategoryAdapterII = new CropCategoryAdapterII() {
            @Override
            public void callback(DictCropBean firstCropBean, DictCropBean firstCropSecondBean) {
                super.callback(firstCropBean, firstCropSecondBean);
                onCallback(firstCropBean, firstCropSecondBean, iCropTypeIndex);
            }
        };
        iBinding.iContent.setAdapter(iCropCategoryAdapterII);
        // An Android view can have only one parent, so the empty view is detached from the
        // previous adapter's container before the new adapter takes it.
        if (iEmptyView != null) {
            ViewParent parent = iEmptyView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(iEmptyView);
            }
            iCropCategoryAdapterII.setEmptyView(iEmptyView);
        }
        // Links the menu to the new content adapter, stores the full list as the search source,
        // then shows it.
        iMenuAdapter.bind(iCropCategoryAdapterII).setupOriginalCropList(dictCropBeans).setNewInstance(dictCropBeans);
        // Reselects the category chosen before the reload, so a refresh keeps the user on the same
        // menu item.
        iMenuAdapter.setCurrentItem(iCropTypeIndex);
    }

    /**
     * Only rebinds the existing category adapter to the menu; the menu data is left as it is.
     */
    public void setupUI(List<DictCropBean> dictCropBeans, int cropTypeIndex) {
        if (iMenuAdapter != null) {
            iMenuAdapter.bind(iCropCategoryAdapterII);
        }
    }

    @Override
    public void onSearch(String searchKey) {
        if (iBinding == null) {
            return;
        }
        // In whole-tree mode the tree is restored first, so each search starts from the full data
        // and not from the previous result.
        if (iWholeQuantitySearch) {
            if (iMenuAdapter != null) {
                restoreCropLists();
                List<DictCropBean> filterDictCropBeans=new ArrayList<>();
                List<DictCropBean> originalDictCropBeans = iMenuAdapter.obtainOriginalCropList();
                // An empty key shows a copy of the full list, undoing any earlier filter.
                if (ObjectUtils.isEmpty(searchKey)) {
                    filterDictCropBeans=new ArrayList<>(originalDictCropBeans);
                } else {
                    List<DictCropBean> originalCopyBeans = new ArrayList<>(originalDictCropBeans);
                    // Example: category A with sub-group B holding crops "wheat" and "corn", key
                    // "whe": B keeps only "wheat", A stays in the menu, and a category with no
                    // match drops out. Matching is a case-sensitive substring test that skips
                    // crops with empty content or isFunc set.
                    for (int i = 0; i < originalCopyBeans.size(); i++) {
                        DictCropBean firstCropBean = originalCopyBeans.get(i);
                        List<DictCropBean> firstCropSecondBeans = Stream.ofNullable(firstCropBean.getTwoCropList()).toList();
                        for (DictCropBean firstCropSecondBean : firstCropSecondBeans) {
                            {
                                List<DictCropBean> filterDictCropThreeBeans = Stream.ofNullable(firstCropSecondBean.getThreeCropList())
                                        .filter(value -> ObjectUtils.isNotEmpty(value.getContent()))
                                        .filter(value -> !value.isFunc)
                                        .filter(value -> value.getContent().contains(searchKey))
                                        .toList();
                                // The unfiltered third-level list is saved before it is replaced,
                                // so restoreCropLists can put it back.
                                iOriginalThreeCropLists.put(firstCropSecondBean, firstCropSecondBean.getThreeCropList());
                                firstCropSecondBean.setThreeCropList(filterDictCropThreeBeans);
                            }
                        }
                        // Sub-groups left with no matching crops are removed, and the category is
                        // kept only if at least one sub-group remains.
                        List<DictCropBean> filterFirst = Stream.ofNullable(firstCropSecondBeans)
                                .filter(value -> ObjectUtils.isNotEmpty(value.getThreeCropList()))
                                .toList();
                        iOriginalTwoCropLists.put(firstCropBean, firstCropBean.getTwoCropList());
                        firstCropBean.setTwoCropList(filterFirst);
                        if (ObjectUtils.isNotEmpty(filterFirst)) {
                            filterDictCropBeans.add(firstCropBean);
                        }
                    }
                }
                // The menu always moves to the first remaining category; when nothing matches, the
                // whole menu is hidden.
                iCropTypeIndex = 0;
                iMenuAdapter.setNewInstance(filterDictCropBeans);
                if (ObjectUtils.isNotEmpty(filterDictCropBeans)) {
                    iMenuAdapter.setCurrentItem(iCropTypeIndex);
                    iBinding.iMenu.setVisibility(VISIBLE);
                } else {
                    iBinding.iMenu.setVisibility(GONE);
                }
            }
        } else {
            // This mode leaves the tree untouched and lets the current category adapter handle the
            // key.
            if (iCropCategoryAdapterII != null) {
                iCropCategoryAdapterII.displaySearchByKey(searchKey);
            }
        }
    }

    /**
     * Writes each saved list back to the bean it was taken from, then empties both maps so no list
     * is restored twice.
     */
    private void restoreCropLists() {
        for (Map.Entry<DictCropBean, List<DictCropBean>> entry : iOriginalThreeCropLists.entrySet()) {
            entry.getKey().setThreeCropList(entry.getValue());
        }
        for (Map.Entry<DictCropBean, List<DictCropBean>> entry : iOriginalTwoCropLists.entrySet()) {
            entry.getKey().setTwoCropList(entry.getValue());
        }
        iOriginalThreeCropLists.clear();
        iOriginalTwoCropLists.clear();
    }

    @Override
    public void clearClick() {
        onSearch("");
    }

    /**
     * Clears the selected flag on every third-level crop reachable from the menu's current data.
     */
    public void clearAdaptSelect() {
        if (iMenuAdapter != null) {
            List<DictCropBean> oldOriginals = iMenuAdapter.getData();
            for (DictCropBean firstCropBean : oldOriginals) {
                List<DictCropBean> firstCropSecondBeans = firstCropBean.getTwoCropList();
                for (DictCropBean firstCropSecondBean : firstCropSecondBeans) {
                    {
                        List<DictCropBean> firstCropThreebBeans = firstCropSecondBean.getThreeCropList();
                        for (DictCropBean opDictCropSecondBean : firstCropThreebBeans) {
                            opDictCropSecondBean.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears all selections, highlights the new category and records its index; if any step
     * throws, the exception is only printed, and iCropTypeIndex is left as it was when the throw
     * comes before its assignment.
     */
    public void switchPageByCropType(int cropTypeIndex) {
        try {
            clearAdaptSelect();
            iMenuAdapter.setCurrentItem(cropTypeIndex);
            iCropTypeIndex = cropTypeIndex;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据作物Code查询适配器的({@link DictCropBean#setSelected})状态
     *
     * @param cropCode
     * @return 获取IntPair#first代表这个父类的position;IntPair#second代表Selected设置过的(@{@link DictCropBean})
     */
    public IntPair<DictCropBean> findAdapterSelectByCropCode(String cropCode) {
        // Looks up without firing the adapter callback.
        return findAdapterSelectByCropCode(cropCode, false);
    }

    /**
     * 根据作物Code查询适配器的({@link DictCropBean#setSelected})状态
     *
     * @param cropCode
     * @param triggerCallBack
     * @return 获取IntPair#first代表这个父类的position;IntPair#second代表Selected设置过的(
     */
    public IntPair<DictCropBean> findAdapterSelectByCropCode(String cropCode, boolean triggerCallBack) {
        // Returns null until the first successful load has created the category adapter.
        if (iCropCategoryAdapterII != null) {
            return iCropCategoryAdapterII.findSelectByCropCode(cropCode, triggerCallBack);
        }
        return null;
    }


    /**
     * 根据作物Code查询 主页面的单例对象
     *
     * @param cropCode
     * @return 获取IntPair #first，代表这个父类的position;IntPair #second 代表查询到的作物对应主页面的单例对象
     */
    public IntPair<DictCropBean> findSelectByCropCode(final String cropCode) {
        // Searches the menu's current data, filtered or not, for a third-level crop whose code
        // equals cropCode, and returns the category's menu position together with that crop.
        IntPair<DictCropBean> pair = null;
        if (iMenuAdapter == null || ObjectUtils.isEmpty(cropCode)) {
            return pair;
        }
        List<DictCropBean> dictCropBeans = iMenuAdapter.getData();
        // The label lets the first match end both loops at once.
        outer:
        for (int index = 0; index < dictCropBeans.size(); index++) {
            DictCropBean dictCropBean = dictCropBeans.get(index);
            for (DictCropBean secondDictCropBean : dictCropBean.getTwoCropList()) {
                // findIndexed yields the crop's index within its sub-group; a miss gives the
                // marker (-1, empty bean), so with no match the result is that marker, or null
                // when no sub-group was searched.
                pair = Stream.ofNullable(secondDictCropBean.getThreeCropList())
                        .findIndexed(new IndexedPredicate<DictCropBean>() {
                            @Override
                            public boolean test(int index, DictCropBean value) {
                                return cropCode.equals(value.getCropCode());
                            }
                        }).orElse(new IntPair<DictCropBean>(-1, new DictCropBean()));
                if (pair.getFirst()!=-1){
                    // Example: a match at position 5 of a sub-group in category 2 becomes (2,
                    // crop), and switchPageByCropType(2) then clears selections and selects menu
                    // item 2.
                    pair = new IntPair<>(index, pair.getSecond());
                    break outer;
                }
            }
        }
        if (pair != null){
            int index=pair.getFirst();
            if(index!=-1){
                switchPageByCropType(index);
            }
        }
        return pair;
    }

    /**
     * Loads the land's crops again (init already asks once).
     */
    @Override
    public void fetch() {
        // Reloads through the view model; when init stopped early there is no view model and
        // nothing is requested.
        WidgetComponentHelper.emptyInit(this);
        if (iCropViewModel != null) {
            iCropViewModel.fetchLandCropsByZip(landId, type);
        }
    }

    @Override
    public AppCompatActivity getActivity(View component) {
        // Activity lookup, view-model lookup and the lifecycle callbacks below are all passed to
        // WidgetComponentHelper with this component.
        return WidgetComponentHelper.findActivity(this, component);
    }

    @Override
    public ViewModel getViewModel(Class modelClass, View component) {
        return WidgetComponentHelper.obtainViewModel(this, modelClass, component);
    }

    @Override
    public void onWidgetComponentAttach(Context context) {
        // Called from init with the resolved activity, so the callbacks below start once the
        // helper registers this widget.
        WidgetComponentHelper.registerLifecycleObserver(this, context);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchCreate(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStart(this, owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchResume(this, owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchPause(this, owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStop(this, owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchDestroy(this, owner);
    }
}
