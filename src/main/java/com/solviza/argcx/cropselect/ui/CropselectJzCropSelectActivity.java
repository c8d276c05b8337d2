/*
 * Lets the user pick one crop from a list and returns it to the caller. On create it loads the
 * crop passed in as "bean" and requests the orchard crop list. Lists reach setupData either from
 * the orchard result or from mLJLiveData, flattened and filtered, and setupData shows them through
 * a fresh ChooseCropAdapter. Tapping an item stores it in mTouchDictCropBean, and the submit
 * button returns that bean as "bean" with RESULT_OK. Clearing the search box restores the full
 * list, while filtering runs only on the keyboard's search action.
 */
package com.solviza.argcx.cropselect.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.Supplier;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.SimpleTextWatcher;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.adapter.ChooseCropAdapter;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.databinding.CashCropSelcLayoutBinding;
import com.solviza.argcx.cropselect.vm.CropViewModel;

import java.util.List;

public class CropselectJzCropSelectActivity extends AppCompatActivity {
    public CashCropSelcLayoutBinding mBinding;

    public CropViewModel mViewModel;

    public ChooseCropAdapter mJingjiAdapter;

    public ArgcxLoadingIndicator mLoadingIndicator;

    /**
     * The current pick: it starts as the intent's "bean" extra, may be null, and is replaced
     * whenever the adapter reports a tap.
     */
    public DictCropBean mTouchDictCropBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingIndicator = new ArgcxLoadingIndicator(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.argcxlib_cropselect_activity_cash_crop_selc_layout);
        mViewModel = new ViewModelProvider(this).get(CropViewModel.class);

        // With no item animator, rebuilding or re-marking rows does not animate.
        mBinding.rlJingzuoListview.setItemAnimator(null);

        Intent intent = getIntent();
        mTouchDictCropBean = (DictCropBean) intent.getSerializableExtra("bean");

        // Only the mLJLiveData request drives the loading indicator; the orchard request does not.
        mLoadingIndicator.addSource(mViewModel.mLJLiveData);

        mViewModel.mLJLiveData.observe(this, new Observer<Resource<List<DictCropBean>>>() {
            @Override
            public void onChanged(Resource<List<DictCropBean>> result) {
                // Statuses other than ERROR and SUCCESS are ignored.
                switch (result.status) {
                    case ERROR:
                        ToastUtils.showShort(result.message);
                        break;
                    case SUCCESS:
                        List<DictCropBean> dictCropBeans = result.data;
                        // Flattens three levels: each top bean's twoCropList, then each of those
                        // beans' threeCropList, and a null list adds nothing. Only third-level
                        // beans whose type is "1", compared case-insensitively, are kept.
                        List<DictCropBean> targetList = Stream.ofNullable(dictCropBeans).flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                    @Override
                                    public Stream<DictCropBean> apply(DictCropBean bean) {

                                        return Stream.ofNullable(bean.getTwoCropList()).flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                                    @Override
                                                    public Stream<DictCropBean> apply(DictCropBean bean) {

                                                        return Stream.ofNullable(bean.getThreeCropList());
                                                    }
                                                }
                                        );
                                    }
                                }
                        ).filter(dictCropBean -> "1".equalsIgnoreCase(dictCropBean.type)).toList();
                        // The filtered list is rewrapped as a success so that setupData gets the
                        // same shape as the orchard result.
                        setupData(Resource.success(targetList));
                        break;
                }
            }
        });

        mViewModel.mOrchardCropsListLiveData.observe(this, new Observer<Resource<List<DictCropBean>>>() {
            @Override
            public void onChanged(Resource<List<DictCropBean>> result) {
                switch (result.status) {
                    case ERROR:
                        ToastUtils.showShort(result.message);
                        break;
                    case SUCCESS:
                        setupData(result);
                        break;
                }

            }
        });

        // Returns mTouchDictCropBean even when it is null, which happens when nothing was passed
        // in or tapped.
        mBinding.CommSubmitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("bean",mTouchDictCropBean);
               setResult(Activity.RESULT_OK,intent);
               finish();
            }
        });

        mBinding.iSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // 输入清空时恢复列表，搜索由键盘搜索键触发
                if (ObjectUtils.isEmpty(key)) {
                    // The adapter stays null until the first list result arrives.
                    if (mJingjiAdapter != null) {
                        mJingjiAdapter.displaySearchByKey(key);
                    }
                }
            }
        });

        mBinding.iSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning true consumes the search action. Other actions return false, so the
                // editor handles them.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    try {

                        if (mJingjiAdapter != null) {
                            String inputString = mBinding.iSearch.getText().toString().trim();
                            mJingjiAdapter.displaySearchByKey(inputString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });

        mViewModel.obatinOrchardCrops();
    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColorInt(Color.WHITE).init();
    }


    public void setupData(Resource<List<DictCropBean>> result) {
        // A new adapter replaces the old one on every result, so any state held by the previous
        // adapter is dropped.
        mJingjiAdapter = new ChooseCropAdapter(true) {
            @Override
            public void handCallback(DictCropBean iDictCropBean) {
                super.handCallback(iDictCropBean);
                //设置当前数据
                mTouchDictCropBean = iDictCropBean;

            }
        };
        mBinding.rlJingzuoListview.setAdapter(mJingjiAdapter);

        List<DictCropBean> data = result.data;
        // With no preset pick, the data is shown as delivered, unmarked, and isExpand is not
        // touched.
        if (mTouchDictCropBean != null) {
            CropselectJzCropSelectActivity cropselectJzCropSelectActivity = this;
            // peek sets the selected flag on the beans themselves. Every bean whose crop code
            // equals the pick's code is marked.
            data = Stream.ofNullable(data).peek(new Consumer<DictCropBean>() {
                @Override
                public void accept(DictCropBean dictCropBean) {
                    if (ObjectUtils.equals(dictCropBean.getCropCode(), cropselectJzCropSelectActivity.mTouchDictCropBean.getCropCode())) {
                        dictCropBean.setSelected(true);
                    }
                }
            }).toList();
            // 选中项位置靠后时默认展开列表
            int first = Stream.ofNullable(data).findIndexed(new IndexedPredicate<DictCropBean>() {
                @Override
                public boolean test(int value, DictCropBean bean) {
                    return bean.isSelected();
                }
            }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                @Override
                public IntPair<DictCropBean> get() {
                    return new IntPair<>(0, null);
                }
            }).getFirst();
            if (first >= 7) {
                mJingjiAdapter.isExpand = true;
            }
        }
        mJingjiAdapter.setNewInstance(data);
    }


}
