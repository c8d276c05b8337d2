/*
 * Shows two crop grids, one for grain crops (lz) and one for cash crops (jz), backed by
 * CropViewModel. init inflates the layout, attaches to the host activity's lifecycle, and, only if
 * that activity is alive, obtains the view model. It then wires a loading indicator and observers
 * to mZipCropsLiveData and mLJLiveData, and calls fetch. A successful crop-tree response is
 * flattened to its third-level entries and split by type into the two grids. setupUI rebuilds both
 * adapters, cross-binds them, and routes item taps into mTouchDictCropBean.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.map.common.ui.EmptyView;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.adapter.ChooseCropAdapter;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectWidgetCropinfoBinding;
import com.solviza.argcx.cropselect.vm.CropViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 两页面:粮作、经作混合布局,加两作物模型
 */
public class CropInfoLayout extends FrameLayout  implements WidgetComponent{

    public ArgcxlibCropselectWidgetCropinfoBinding iBinding;
    public CropViewModel iCropViewModel;
    public ArgcxLoadingIndicator mArgcxLoadingIndicator;
    public ChooseCropAdapter mLzAdapt;
    public ChooseCropAdapter mJzAdapt;
    /**
     * Holds the most recently tapped crop, tagged by setJz with the grid it came from. It stays
     * null until the first tap.
     */
    public DictCropBean mTouchDictCropBean;

    public CropInfoLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * 数据拉取
     */
    @Override
    public void fetch() {
        WidgetComponentHelper.emptyInit(this);
        if (iCropViewModel != null){
            iCropViewModel.fetchLJCrops();
        }
    }

    public void init(Context context){
        iBinding = ArgcxlibCropselectWidgetCropinfoBinding.inflate(LayoutInflater.from(context), this);
        AppCompatActivity activity = getActivity(this);
        onWidgetComponentAttach(activity);
        if (ActivityUtils.isActivityAlive(activity)){
            // Both observers below are bound to the activity's lifecycle rather than to this view.
            iCropViewModel = (CropViewModel) getViewModel(CropViewModel.class, this);
            mArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);
            // The indicator tracks both sources, so loading is shown for either request.
            mArgcxLoadingIndicator.addSource(iCropViewModel.mZipCropsLiveData);
            mArgcxLoadingIndicator.addSource(iCropViewModel.mLJLiveData);
            iCropViewModel.mZipCropsLiveData.observe(activity,new Observer<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>>() {
                @Override
                public void onChanged(Resource<Pair<List<DictCropBean>, List<DictCropBean>>> listResource) {
                    // Only SUCCESS and ERROR are handled. Any other status leaves the grids
                    // unchanged.
                    switch (listResource.status){
                        case SUCCESS:
                            if (listResource.data != null){
                                // The pair's second item is passed as setupUI's first (lz)
                                // parameter and its first item as the jz parameter.
                                List<DictCropBean> jz = listResource.data.second;
                                List<DictCropBean> lz = listResource.data.first;
                                setupUI(jz, lz);
                            }
                            break;
                        case ERROR:
                            ToastUtils.showShort(listResource.message);
                            // On error, both grids are reset to empty lists so their empty views
                            // show.
                            setupUI(new ArrayList<>(), new ArrayList<>());
                            break;
                    }
                }
            });
            iCropViewModel.mLJLiveData.observe(activity,new Observer<Resource<List<DictCropBean>>>() {
                @Override
                public void onChanged(Resource<List<DictCropBean>> listResource) {
                    switch (listResource.status){
                        case SUCCESS:
                            // Flattens the three-level tree into its third-level entries only.
                            // Stream.ofNullable turns a null list at any level into an empty
                            // stream. Example: top A holds B1 with [C1, C2] and B2 with a null
                            // list, giving [C1, C2].
                            List<DictCropBean> list = Stream.ofNullable(listResource.data).flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                @Override
                                public Stream<DictCropBean> apply(DictCropBean dictCropBean) {
                                    return Stream.ofNullable(dictCropBean.getTwoCropList()).flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                        @Override
                                        public Stream<DictCropBean> apply(DictCropBean dictCropBean) {
                                            return Stream.ofNullable(dictCropBean.getThreeCropList());
                                        }
                                    });
                                }
                            }).toList();

                            // Entries with type "0" go to the lz grid and entries with type "1" go
                            // to the jz grid. Any other type, or a null type (equalsIgnoreCase
                            // returns false), is dropped. Example: C1 of type "0" and C2 of type
                            // "1" give lz [C1] and jz [C2].
                            List<DictCropBean> lz = Stream.ofNullable(list).filter(new Predicate<DictCropBean>() {
                                @Override
                                public boolean test(DictCropBean dictCropBean) {
                                    return "0".equalsIgnoreCase(dictCropBean.type);
                                }
                            }).toList();
                            List<DictCropBean> jz = Stream.ofNullable(list).filter(new Predicate<DictCropBean>() {
                                @Override
                                public boolean test(DictCropBean dictCropBean) {
                                    return "1".equalsIgnoreCase(dictCropBean.type);
                                }
                            }).toList();
                            setupUI(lz, jz);
                            break;
                        case ERROR:
                            ToastUtils.showShort(listResource.message);
                            setupUI(new ArrayList<>(), new ArrayList<>());
                            break;
                    }

                }
            });
            // Runs the first request only after both observers are registered.
            fetch();
        }
    }

    /**
     *
     * @param lz 粮作
     * @param jz 经作
     */
    public void setupUI(List<DictCropBean> lz, List<DictCropBean> jz) {
        // New adapters are built on every call and replace the earlier ones. Each tap runs the
        // adapter's own callback and handCallback, then records the bean with the jz flag of its
        // grid.
        if (iBinding != null){
            iBinding.lz.setAdapter(mLzAdapt = (new ChooseCropAdapter(lz) {
                @Override
                public void callback(DictCropBean bean) {
                    super.callback(bean);
                    handCallback(bean);
                    onHandItemCallback(bean, false);
                }
            }));
            iBinding.jz.setAdapter(mJzAdapt = (new ChooseCropAdapter(jz) {
                @Override
                public void callback(DictCropBean bean) {
                    super.callback(bean);
                    handCallback(bean);
                    onHandItemCallback(bean, true);
                }
            }));
            mJzAdapt.setEmptyView(new EmptyView(getContext()));
            mLzAdapt.setEmptyView(new EmptyView(getContext()));

            // Each adapter is bound to the other, so a tap in one grid can affect the other.
            mLzAdapt.bindAdapt(mJzAdapt);
            mJzAdapt.bindAdapt(mLzAdapt);
        }
    }
    /**
     * 记录当前选中的作物
     * @param isJz 是否经作
     */
    public void onHandItemCallback(DictCropBean touchDictCropBean, boolean isJz) {
        // Stores the value returned by setJz, so that method must return the tagged bean.
        mTouchDictCropBean = touchDictCropBean.setJz(isJz);
    }

    public CropInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CropInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 关联Activity
     */
    @Override
    public AppCompatActivity getActivity(View component) {
        return WidgetComponentHelper.findActivity(this, component);
    }

    /**
     * 获取ViewModel
     */
    @Override
    public ViewModel getViewModel(Class modelClass, View component) {
        return WidgetComponentHelper.obtainViewModel(this, modelClass, component);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        WidgetComponentHelper.dispatchCreate(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchDestroy(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStop(this, owner);
    }

    @Override
    public void onWidgetComponentAttach(Context context) {
        WidgetComponentHelper.registerLifecycleObserver(this, context);
    }
}
