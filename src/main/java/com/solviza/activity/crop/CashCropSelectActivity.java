/*
 * Shows a crop list fetched by ChooseCropDateViewModel, lets the user pick one and returns that
 * pick as the "bean" extra with RESULT_OK when the submit layout is tapped. An incoming "bean"
 * extra preselects the crop with the same code. Clearing the search box or pressing the keyboard
 * search action passes the trimmed text to the adapter's displaySearchByKey. The adapter only
 * exists after the first successful load, so both search paths check it for null.
 */
package com.solviza.activity.crop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.annimon.stream.function.Supplier;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.ChooseCropAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.CashCropSelcLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.DictCropBean;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleTextWatcher;
import com.solviza.vm.ChooseCropDateViewModel;

import java.util.List;

public class CashCropSelectActivity extends BaseActivity {


    public CashCropSelcLayoutBinding mBinding;
    public ChooseCropDateViewModel mViewModel;
    public ChooseCropAdapter mJingjiAdapter;
    public LoadingIndicator mLoadingIndicator;
    /**
     * Current selection: starts as the intent's "bean" extra, is replaced by each adapter
     * callback, and is returned on submit; if neither happened it is null and the result carries
     * null.
     */
    public DictCropBean mTouchDictCropBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingIndicator = new LoadingIndicator(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_cash_crop_selc_layout);
        mBinding.iAppCommTitleBar.mWidgetTvTitleTxt.setText("选择作物");
        mViewModel = new ViewModelProvider(this).get(ChooseCropDateViewModel.class);
        mBinding.rlJingzuoListview.setItemAnimator(null);
        mTouchDictCropBean = (DictCropBean) getIntent().getSerializableExtra("bean");
        // Only ERROR and SUCCESS act; other statuses are ignored.
        mViewModel.mOrchardCropsListLiveData.observe(this, dictCropBeans -> {
            switch (dictCropBeans.status) {
                case ERROR:
                    ToastUtils.showShort(dictCropBeans.message);
                    break;
                case SUCCESS:
                    setupData(dictCropBeans);
                    break;
                default:
                    break;
            }
        });
        mBinding.CommSubmitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("bean", mTouchDictCropBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.iSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString().trim();
                // Only an empty key is passed here, so erasing the text resets the list, while
                // non-empty text is applied only by the search action below.
                if (ObjectUtils.isEmpty(key)) {
                    if (mJingjiAdapter != null) {
                        mJingjiAdapter.displaySearchByKey(key);
                    }
                }
            }
        });
        mBinding.iSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        if (mJingjiAdapter != null) {
                            String key = mBinding.iSearch.getText().toString().trim();
                            mJingjiAdapter.displaySearchByKey(key);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Returning true consumes the search action; other actions return false and
                    // get default handling.
                    return true;
                }
                return false;
            }
        });
        // Called after the observer is registered, so the result is delivered to it.
        mViewModel.obatinOrchardCrops();


    }

    public void setupData(Resource<List<DictCropBean>> dictCropBeans) {
        // A new adapter is built on every SUCCESS emission; the override runs the adapter's own
        // handling first, then records the tapped bean as the result.
        mJingjiAdapter = new ChooseCropAdapter(true) {
            @Override
            public void handCallback(DictCropBean bean) {
                super.handCallback(bean);
                mTouchDictCropBean = bean;
            }
        };
        mBinding.rlJingzuoListview.setAdapter(mJingjiAdapter);
        List<DictCropBean> datas = dictCropBeans.data;
        if (mTouchDictCropBean != null) {
            // Marks every item whose code equals the preselected code, with ObjectUtils.equals
            // tolerating null codes; ofNullable turns a null list into an empty one.
            datas = Stream.ofNullable(datas).peek(dictYongtuCropBean -> {
                if (ObjectUtils.equals(dictYongtuCropBean.getCode(), mTouchDictCropBean.getCode())) {
                    dictYongtuCropBean.setSelected(true);
                }
            }).toList();
            // Finds the first selected item; with no match orElseGet yields index 0, which never
            // triggers expansion.
            IntPair<DictCropBean> l = Stream.ofNullable(datas).findIndexed(new IndexedPredicate<DictCropBean>() {
                @Override
                public boolean test(int index, DictCropBean value) {
                    return value.isSelected();
                }
            }).orElseGet(new Supplier<IntPair<DictCropBean>>() {
                @Override
                public IntPair<DictCropBean> get() {
                    return new IntPair<>(0, null);
                }
            });
            int index = l.getFirst();
            // For example, a preselected crop at index 8 sets isExpand, while one at index 6
            // leaves it unchanged; the flag is set before setNewData.
            if (index >= 7) {
                mJingjiAdapter.isExpand = true;
            }
        }
        // With no preselection, datas is the raw response list and may be null.
        mJingjiAdapter.setNewData(datas);
    }
}
