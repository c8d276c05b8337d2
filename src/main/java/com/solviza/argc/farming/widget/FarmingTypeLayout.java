/*
 * Shows a four-column grid of farming operation types and writes the tapped type into the
 * activity-scoped FarmingViewModel. initLogic gets the view model and then execInitLogic builds
 * the adapter and registers a callback that listens for crop changes. When the crop type is "0",
 * the callback shows the grid and re-marks the selection from FarmingUtil.farmingCreateLzBeanList;
 * for any other type it hides and rebuilds the grid. The callback is removed on detach and
 * re-added on attach. syncLayout posts the last tapped bean on EventBus when the step is 1.
 */
package com.solviza.argc.farming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.FarmingCreateAdapter;
import com.solviza.argc.farming.bean.FarmingCreateBean;
import com.solviza.argc.farming.databinding.ArgclibFarmingTypeLayoutBinding;
import com.solviza.argc.farming.util.FarmingUtil;
import com.solviza.argc.farming.vm.FarmingViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FarmingTypeLayout extends AppConstraintLayoutCompat<ArgclibFarmingTypeLayoutBinding> {
    /**
     * Replaced with a fresh instance on every setAdapterAndItemClick call, so outside references
     * to an older adapter go stale.
     */
    public FarmingCreateAdapter adapter;

    /**
     * Last tapped item; it stays null until a tap, and while it is null syncLayout does nothing.
     */
    FarmingCreateBean iFarmingCreateBean;

    public FarmingViewModel iFarmingViewModel;

    /**
     * Kept in a field so that the same instance can later be removed from the view model.
     */
    private Observable.OnPropertyChangedCallback iPropertyChangedCallback;

    @Override
    public void initLogic(ArgclibFarmingTypeLayoutBinding iBinding, AppCompatActivity iActivity) {
        super.initLogic(iBinding, iActivity);

        // Scoping to the activity shares one view model with other views of that activity; it must
        // be set before execInitLogic, whose listeners dereference it.
        iFarmingViewModel = new ViewModelProvider(iActivity).get(FarmingViewModel.class);

        execInitLogic(iBinding, iActivity);
    }

    public void execInitLogic(ArgclibFarmingTypeLayoutBinding iBinding, AppCompatActivity iActivity) {
        setAdapterAndItemClick(iBinding, iActivity);

        // Dropping the previous callback keeps repeated execInitLogic calls from stacking
        // listeners.
        if (iPropertyChangedCallback != null) {
            iFarmingViewModel.removeOnPropertyChangedCallback(iPropertyChangedCallback);
        }
        iPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.crop) {
                    String type = iFarmingViewModel.getCrop().type;

                    // 作物类型为 "0" 时显示
                    if ("0".equals(type)) {
                        setVisibility(VISIBLE);

                        // On step 0, or before any adapter exists, only the visibility changes.
                        if (iFarmingViewModel.step == 0) return;
                        if (adapter == null) return;

                        if (ObjectUtils.isNotEmpty(FarmingUtil.farmingCreateLzBeanList)) {
                            // Each bean in the shared list is flagged in place, then collected
                            // into a new list; e.g. with farmingType 3, only the bean whose type
                            // is 3 ends up selected.
                            List<FarmingCreateBean> newData = Stream.ofNullable(FarmingUtil.farmingCreateLzBeanList).peek(new Consumer<FarmingCreateBean>() {
                                @Override
                                public void accept(FarmingCreateBean c) {
                                    c.isSelect = c.type == iFarmingViewModel.farmingType;
                                }
                            }).toList();

                            adapter.setNewData(newData);
                        }
                    } else {
                        // Rebuilding from getItems replaces the adapter with fresh beans, so any
                        // earlier selection is cleared while hidden.
                        setVisibility(GONE);

                        // 隐藏重置item
                        setAdapterAndItemClick(iBinding, iActivity);
                    }
                }
            }
        };
        iFarmingViewModel.addOnPropertyChangedCallback(iPropertyChangedCallback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a reattach from registering the callback twice.
        if (iFarmingViewModel != null && iPropertyChangedCallback != null) {
            iFarmingViewModel.removeOnPropertyChangedCallback(iPropertyChangedCallback);
            iFarmingViewModel.addOnPropertyChangedCallback(iPropertyChangedCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view stops reacting to crop changes until it is attached again.
        if (iFarmingViewModel != null && iPropertyChangedCallback != null) {
            iFarmingViewModel.removeOnPropertyChangedCallback(iPropertyChangedCallback);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returns the adapter's live list, or a new empty list when no adapter has been built yet.
     */
    public List<FarmingCreateBean> getDatax() {
        List<FarmingCreateBean> datas = new ArrayList<>();
        if (adapter != null) {
            datas = adapter.getData();
        }
        return datas;
    }

    /**
     * List order sets grid order, and type codes are not positional: index 3 holds type 9 and
     * index 11 holds type 12, so update(int) takes a position, not a type.
     */
    protected List<FarmingCreateBean> getItems() {
        List<FarmingCreateBean> listx = new ArrayList<>();
        listx.add(new FarmingCreateBean(0, "整地", R.drawable.farming_type_zhengdi, R.drawable.farming_type_zhengdi_select));
        listx.add(new FarmingCreateBean(1, "播种", R.drawable.farming_type_bozhong, R.drawable.farming_type_bozhong_select));
        listx.add(new FarmingCreateBean(2, "施肥", R.drawable.farming_type_shifei, R.drawable.farming_type_shifei_select));
        listx.add(new FarmingCreateBean(9, "除草", R.drawable.farming_type_chucao, R.drawable.farming_type_chucao_select));
        listx.add(new FarmingCreateBean(10, "中耕", R.drawable.farming_type_zhonggeng, R.drawable.farming_type_zhonggeng_select));
        listx.add(new FarmingCreateBean(3, "打药", R.drawable.farming_type_shiyao, R.drawable.farming_type_shiyao_select));
        listx.add(new FarmingCreateBean(4, "灌溉", R.drawable.farming_type_guangai, R.drawable.farming_type_guangai_select));
        listx.add(new FarmingCreateBean(5, "收割", R.drawable.farming_type_shouge, R.drawable.farming_type_shouge_select));
        listx.add(new FarmingCreateBean(6, "烘干储存", R.drawable.farming_type_honggancunchu, R.drawable.farming_type_honggancunchu_select));
        listx.add(new FarmingCreateBean(7, "异常情况", R.drawable.farming_type_yichang, R.drawable.farming_type_yichang_select));
        listx.add(new FarmingCreateBean(8, "出售", R.drawable.farming_type_chushou, R.drawable.farming_type_chushou_select));

        // argclib 添加 11-自定义 12-飞防
        listx.add(new FarmingCreateBean(12, "飞防", R.mipmap.argclib_farming_farming_type_feifang, R.drawable.argclib_farming_farming_type_feifang_select));

        listx.add(new FarmingCreateBean(11, "自定义", R.mipmap.argclib_farming_farming_type_custom, R.drawable.argclib_farming_farming_type_custom_select));
        return listx;
    }

    protected void setAdapterAndItemClick(ArgclibFarmingTypeLayoutBinding iBinding, AppCompatActivity iActivity) {
        // Does nothing without a binding or a live activity, leaving any previous adapter in
        // place.
        if (iBinding == null || !ActivityUtils.isActivityAlive(iActivity)) return;

        adapter = new FarmingCreateAdapter(getItems());
        // Four columns lay the thirteen items out as rows of 4, 4, 4 and 1.
        iBinding.iRecyclerView.setLayoutManager(new GridLayoutManager(iActivity, 4));
        iBinding.iRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterx, View view, int position) {
                // Taps on the detail page change nothing.
                if (iFarmingViewModel.isDetailPage) return;

                // 无人机飞防禁止修改农事操作类型
                if (iFarmingViewModel.iFeifangTypeFlag) {
                    ToastUtils.showShort("无人机飞防禁止修改农事操作类型");
                    return;
                }

                // The bean comes from the clicked view's tag, not from the position; a view with
                // no tag is ignored.
                FarmingCreateBean iFarmingCreateBeanx = (FarmingCreateBean) view.getTag();
                if (iFarmingCreateBeanx != null) {
                    // The view model is updated before the item is remembered and highlighted, so
                    // other observers see the new type first.
                    iFarmingViewModel.setFarmingType(iFarmingCreateBeanx.type);

                    iFarmingCreateBean = iFarmingCreateBeanx;

                    adapter.update(iFarmingCreateBeanx);
                }
            }
        });
    }

    public void syncLayout() {
        // Needs both a view model and a tapped item; posting happens only on step 1.
        if (iFarmingViewModel == null || iFarmingCreateBean == null) return;
        if (iFarmingViewModel.step == 1) {
            EventBus.getDefault().post(iFarmingCreateBean);
        }
    }

    /**
     * Ignored until an adapter has been built.
     */
    public void update(int position) {
        if (adapter != null) {
            adapter.update(position);
        }
    }

    /**
     * The constructors pass their arguments to the superclass unchanged; wiring happens only when
     * initLogic is called.
     */
    public FarmingTypeLayout(@NonNull Context context) {
        super(context);
    }

    public FarmingTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmingTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FarmingTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
