/*
 * Shows a multi-select grid of farming operation types, with a trailing "其他" entry that opens a
 * text footer for a custom name. A successful process-log query rebuilds the grid from the default
 * items plus saved custom names and marks the saved types as selected. A crop change shows the
 * grid only for crop type "1" and otherwise hides it and resets it. iHistoryText keeps the last
 * typed custom name, so a rebuilt footer is filled in again.
 */
package com.solviza.argc.farming.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedConsumer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.FarmingCreateAdapter;
import com.solviza.argc.farming.bean.FarmingCreateBean;
import com.solviza.argc.farming.bean.crop.CropFarmingResp;
import com.solviza.argc.farming.bean.crop.ProcessLogCrops;
import com.solviza.argc.farming.databinding.ArgclibFarmingTypeLayoutBinding;
import com.solviza.argc.farming.util.FarmingUtil;
import com.solviza.argc.http.Resource;

import java.util.ArrayList;
import java.util.List;

public class FarmingJzTypeLayout extends FarmingTypeLayout {
    public FarmingJzTypeLayout(@NonNull Context context) {
        super(context);
    }

    public FarmingJzTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmingJzTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FarmingJzTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Null until the footer field is first edited. It outlives removal of the footer, so selecting
     * "其他" again restores the text.
     */
    public String iHistoryText;
    @NonNull
    protected EditText buildEditText(Context mContext) {
        // A new field is built for each footer, and every one of them writes into the shared
        // iHistoryText.
        EditText editText = new EditText(mContext);
        //监听输入框，记录输入内容
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs for the setText in setFooterLayout, which just writes the same
                // value back.
                iHistoryText = s.toString();
            }
        });
        return editText;
    }

    /**
     * The data of the last successful query response; it stays null until one arrives.
     */
    public CropFarmingResp iCropFarmingResp;

    /**
     * The title is two spans: the label at 16sp and the multi-select hint at 14sp. The adapter is
     * created before either observer is attached, and both observers check it for null, because
     * setAdapterAndItemClick returns early when the activity is not alive.
     */
    @Override
    public void execInitLogic(ArgclibFarmingTypeLayoutBinding binding, AppCompatActivity activity) {
        //设置标题
        SpanUtils.with(binding.title)
                .append("农事操作").setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                .append(" (可以多选)").setFontSize(14, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                .create();

        //适配器设置和点击
        setAdapterAndItemClick(binding, activity);


        //Api查询和处理
        iFarmingViewModel.mQueryProcessLogNewByIdLiveData.observe(activity, new Observer<Resource<CropFarmingResp>>() {
            @Override
            public void onChanged(Resource<CropFarmingResp> resource) {
                // Only SUCCESS changes anything; other states leave the grid as it is.
                switch (resource.status) {
                    case SUCCESS:
                        iCropFarmingResp = resource.data;
                        if (iCropFarmingResp != null && adapter != null) {
                            ProcessLogCrops iLogAttr = iCropFarmingResp.logAttr;
                            // A response without logAttr leaves the grid untouched. Otherwise a
                            // fresh default list is filtered to drop empty types and type 19, so
                            // that "其他" can be added back after the custom names.
                            if (iLogAttr != null) {
                                //去掉空类型和"其他"
                                final List<FarmingCreateBean> iNewList = Stream.ofNullable(getItems())
                                        .filter(iFarmingCreateBean1 -> ObjectUtils.isNotEmpty(iFarmingCreateBean1.type))
                                        .filter(iFarmingCreateBean1 -> (19 != iFarmingCreateBean1.type))
                                        .toList();
                                //添加自定义的农事名称
                                Stream.ofNullable(iLogAttr.otherNameStr).forEachIndexed(new IndexedConsumer<String>() {
                                    @Override
                                    public void accept(int index, String s) {
                                        // Each saved custom name becomes an entry of type 10008611
                                        // with the "其他" icons. For example, with otherNameStr
                                        // ["A","B"], the 12 remaining defaults are followed by A,
                                        // B and then "其他", 15 entries in all.
                                        iNewList.add(new FarmingCreateBean(
                                                10008611,
                                                s,
                                                R.drawable.farming_type_jz_qita,
                                                R.drawable.farming_type_jz_qita_select,
                                                true
                                        ));
                                    }
                                });
                                //末尾添加"其他"
                                iNewList.add(new FarmingCreateBean(
                                        19,
                                        "其他",
                                        R.drawable.farming_type_jz_qita,
                                        R.drawable.farming_type_jz_qita_select
                                ));

                                //处理操作类型的显示选中状态
                                Stream.ofNullable(iLogAttr.processLogType)
                                        .filter(s -> ObjectUtils.isNotEmpty(s))
                                        .filter(s -> !"19".equals(s))
                                        .forEach(type -> {
                                            // Saved types such as "15" are compared with each
                                            // entry's type as a string. Empty values and "19" are
                                            // filtered out first, so "其他" is never preselected and
                                            // its footer stays closed.
                                            for (FarmingCreateBean farmingCreateBean : iNewList) {
                                                if ((farmingCreateBean.type + "").equals(type)) {
                                                    farmingCreateBean.isSelect = true;
                                                    // This ends the search for this one type only, so
                                                    // just the first match is selected. Custom entries
                                                    // all share type 10008611, so a saved "10008611"
                                                    // marks only the first custom name.
                                                    return;
                                                }
                                            }


                                        });

                                // The rebuilt list replaces whatever the adapter held.
                                adapter.setNewData(iNewList);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        iFarmingViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only changes to the crop property matter here; any other property is ignored.
                if (propertyId == BR.crop) {
                    if ("1".equals(iFarmingViewModel.getCrop().type)) {
                        setVisibility(View.VISIBLE);
                        // On step 1, when FarmingUtil holds a cached list, the grid shows a new
                        // list with those same cached entries in place of the defaults.
                        if (iFarmingViewModel.step == 1 &&   adapter != null
                                && ObjectUtils.isNotEmpty(FarmingUtil.farmingCreateBeanList)) {
                            final List<FarmingCreateBean> data = Stream.ofNullable(FarmingUtil.farmingCreateBeanList).toList();
                            adapter.setNewData(data);
                        }
                    } else {
                        setVisibility(View.GONE);
                        // When hidden, the grid gets a fresh adapter with the defaults, so earlier
                        // selections and any footer are gone.
                        setAdapterAndItemClick(binding, activity);
                    }
                }
            }
        });
    }

    @Override
    protected List<FarmingCreateBean> getItems() {
        // Fixed display order, with type 19 ("其他") last. The query handler filters it out and
        // appends it again after the custom names.
        List<FarmingCreateBean> data = new ArrayList<>();
        data.add(new FarmingCreateBean(15, "灌水", R.drawable.farming_type_jz_guanshui, R.drawable.farming_type_jz_guanshui_select));
        data.add(new FarmingCreateBean(16, "嫁接", R.drawable.farming_type_jz_jiajie, R.drawable.farming_type_jz_jiajie_select));
        data.add(new FarmingCreateBean(17, "抹芽定梢", R.drawable.farming_type_jz_moyadingshao, R.drawable.farming_type_jz_moyadingshao_select));
        data.add(new FarmingCreateBean(18, "修剪", R.drawable.farming_type_jz_xiujian, R.drawable.farming_type_jz_xiujian_select));
        data.add(new FarmingCreateBean(20, "整地", R.drawable.farming_type_jz_zhengdi, R.drawable.farming_type_jz_zhengdi_select));

        data.add(new FarmingCreateBean(21, "施肥", R.drawable.farming_type_jz_shifei, R.drawable.farming_type_jz_shifei_select));
        data.add(new FarmingCreateBean(22, "浇水", R.drawable.farming_type_jz_jiaoshui, R.drawable.farming_type_jz_jiaoshui_select));
        data.add(new FarmingCreateBean(23, "打药", R.drawable.farming_type_jz_dayao, R.drawable.farming_type_jz_dayao_select));
        data.add(new FarmingCreateBean(24, "假植", R.drawable.farming_type_jz_jiazhi, R.drawable.farming_type_jz_jiazhi_select));
        data.add(new FarmingCreateBean(25, "定植", R.drawable.farming_type_jz_dingzhi, R.drawable.farming_type_jz_dingzhi_select));
        data.add(new FarmingCreateBean(26, "压苗", R.drawable.farming_type_jz_yamiao, R.drawable.farming_type_jz_yamiao_select));
        data.add(new FarmingCreateBean(27, "疏花疏果", R.drawable.farming_type_jz_shuhuashuguo, R.drawable.farming_type_jz_shuhuashuguo_select));
        data.add(new FarmingCreateBean(19, "其他", R.drawable.farming_type_jz_qita, R.drawable.farming_type_jz_qita_select));
        return data;
    }

    @Override
    protected void setAdapterAndItemClick(ArgclibFarmingTypeLayoutBinding binding, AppCompatActivity activity) {
        // With no binding or a dead activity, the current adapter, possibly null, is left in
        // place.
        if (binding == null || (!ActivityUtils.isActivityAlive(activity))) {
            return;
        }

        // Each call builds a new adapter and replaces the one before it, footer included.
        adapter = new FarmingCreateAdapter(getItems(), true);
        // Four columns: the 13 default entries fill four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        binding.iRecyclerView.setLayoutManager(layoutManager);
        binding.iRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Detail pages are read-only, so clicks are ignored there.
                if (iFarmingViewModel.isDetailPage) {
                    return;
                }
                // The clicked entry comes from the item view's tag, not from position, so item
                // views must carry their bean as the tag.
                FarmingCreateBean iFarmingCreateBean = (FarmingCreateBean) view.getTag();
                if (iFarmingCreateBean != null) {
                    //选择状态的设置
                    int i = iFarmingCreateBean.type;
                    //多选
                    FarmingJzTypeLayout.this.adapter.update(iFarmingCreateBean);
                    // Every click records the same type 10086 here and in the view model,
                    // whichever entry was clicked; the individual choices live only in the
                    // adapter's entries.
                    FarmingJzTypeLayout.this.iFarmingCreateBean = new FarmingCreateBean(10086);
                    iFarmingViewModel.setFarmingType(10086);
                    if (i == 19) {
                        // isSelect is read after adapter.update, so the footer follows the state
                        // that update leaves on "其他".
                        if (iFarmingCreateBean.isSelect) {
                            setFooterLayout();
                        } else {
                            FarmingJzTypeLayout.this.adapter.removeAllFooterView();
                        }
                    }
                }
            }
        });
    }

    protected void setFooterLayout() {
        Context mContext = getContext();
        if (adapter == null || mContext == null) {
            return;
        }
        LinearLayout child = new LinearLayout(mContext);
        child.setOrientation(LinearLayout.VERTICAL);
        child.setShowDividers(LinearLayout.SHOW_DIVIDER_END);
        child.setDividerDrawable(AppCompatResources.getDrawable(mContext, R.drawable.argclib_farming_edit_shape_bottom_line));
        // Side and bottom padding of 12dp; the bottom-line divider is drawn after the field.
        child.setPadding(SizeUtils.dp2px(15 - 3), 0, SizeUtils.dp2px(15 - 3), SizeUtils.dp2px(15 - 3));

        EditText editText = buildEditText(mContext);
        editText.setBackground(null);
        editText.setTag(null);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        editText.setHint("请输入农事名称");
        editText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.argclib_farming_selector_text2));
        editText.setHintTextColor(ColorUtils.getColor(R.color.color_C6CAD3));
        // Custom names are capped at 10 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        editText.setTextSize(14);
        // Restores the name from an earlier footer.
        if (ObjectUtils.isNotEmpty(iHistoryText)) {
            editText.setText(iHistoryText);
        }
        editText.setPadding(0, 0, 0, SizeUtils.dp2px(15 - 5));
        // The field is 30dp high with 10dp bottom padding and fills the footer's width.
        int height = SizeUtils.dp2px(15 * 2);
        editText.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        child.addView(editText);
        adapter.setFooterView(child);
    }
}
