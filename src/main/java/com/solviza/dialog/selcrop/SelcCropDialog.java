/*
 * Wraps a Dialog that shows two grids of crops, lz and jz, from which the user picks one crop and
 * confirms. When the context is both a LifecycleOwner and a ViewModelStoreOwner, init gets
 * HnCommVM, attaches a PageLoading over the crop frame, observes mZipCropsLiveData and starts
 * fetchCropsByZip. Each SUCCESS or ERROR result rebuilds both grid adapters through setupUI.
 * Tapping an item stores it in mTouchDictCropBean with its grid flag, and confirm hands it to
 * onSubmit, then to the listener, then dismisses if allowed. Builder-style setters set texts,
 * visibility and window size, which show applies.
 */
package com.solviza.dialog.selcrop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.ChooseCropAdapter;
import com.solviza.argc.databinding.ZnSeclCropBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.bean.DictCropBean;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.widget.loading.PageLoading;
import com.solviza.widget.nocontent.NoContentLayout;

import farwolf.com.amap.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog弹窗基于 {@link Dialog}
 * <br>支持控件
 * <ul><li>标题</li><li>确认按钮</li><li>取消按钮</li></ul>
 */
public class SelcCropDialog implements LifecycleObserver {

    /**
     * -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values of ViewGroup.LayoutParams; show
     * copies width and height into the window attributes.
     */
    private int width = -1;
    private int height = -2;
    /**
     * Each button click reads this flag and then sets it back to true, so setClickDismiss(false)
     * only keeps the dialog open for the next click.
     */
    private boolean clickDismiss = true;
    private DialogInterface.OnClickListener onClickListener;
    private ZnSeclCropBinding view;
    private Dialog dialog;
    private Context context;
    /**
     * When true, show clicks confirm by itself 1500 ms later.
     */
    public boolean debug = false;

    public SelcCropDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    public SelcCropDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        // The weak reference is read only in onDestroy, to find out whether the Activity is
        // finishing.
        this.mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init();
    }

    /**
     * 初始化
     */
    @SuppressLint("InflateParams")
    private void init() {

        // The root is inflated against a throwaway FrameLayout and not attached, so it gets layout
        // params while setContentView stays its only real parent.
        view = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                com.solviza.argc.R.layout.dialog_selc_crop,
                new FrameLayout(context),
                false
        );
        dialog.setContentView(view.getRoot());
        view.btnCancel.setOnClickListener(v -> {
            // The listener runs before the dismiss check, so it can call setClickDismiss(false) to
            // keep the dialog open for this click.
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            // 点击按钮后是否关闭 Dialog 标志
            if (clickDismiss) {
                dialog.dismiss();
            }
            // 重置标志为默认值
            clickDismiss = true;
        });
        view.btnConfirm.setOnClickListener(v -> {
            // Until an item has been tapped, confirm only shows a toast. Nothing in this class
            // clears the selection, so after one pick every later confirm submits it again.
            if(mTouchDictCropBean != null){
                // The order is onSubmit, then the listener with BUTTON_POSITIVE, then the optional
                // dismiss.
                onSubmit(mTouchDictCropBean);
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                if (clickDismiss) {
                    dialog.dismiss();
                }
                clickDismiss = true;
            }else{
                ToastUtils.showShort("请选择您的种植作物");
            }
        });


        // Both grids use four columns.
        view.lz.setLayoutManager(new GridLayoutManager(context, 4));
        view.jz.setLayoutManager(new GridLayoutManager(context, 4));
        // With any other context no data is fetched, the loading views are not created and the
        // grids get adapters only if a caller runs setupUI.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
            if (context instanceof ViewModelStoreOwner) {
                // The ViewModel is scoped to the context, so this dialog shares one HnCommVM
                // instance with anything else that uses that owner.
                mVm = new ViewModelProvider((ViewModelStoreOwner) context).get(HnCommVM.class);
                //loading indicator
                mArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);
                //pageloading
                mPageLoading = new PageLoading(context)
                        .setBgcolor(R.color.white)
                        .attach(view.mFrameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2)
                        .addSource(mVm.mZipCropsLiveData);
                // The observer lives as long as the context's lifecycle. Only SUCCESS and ERROR
                // reach setupUI; any other status falls through the switch and is left to
                // PageLoading.
                mVm.mZipCropsLiveData.observe((LifecycleOwner) context, new Observer<Resource<Pair<List<DictCropBean>, List<DictCropBean>>>>() {
                    @Override
                    public void onChanged(Resource<Pair<List<DictCropBean>, List<DictCropBean>>> pairResource) {
                        switch (pairResource.status) {
                            case SUCCESS: {
                                Pair<List<DictCropBean>, List<DictCropBean>> listListPair = pairResource.data;
                                // A SUCCESS with null data leaves the grids as they were.
                                // Pair.second fills the lz grid and Pair.first fills the jz grid,
                                // because setupUI takes lz first.
                                if (listListPair != null) {
                                    List<DictCropBean> second = listListPair.second;
                                    List<DictCropBean> first = listListPair.first;
                                    setupUI(second, first);
                                }
                                break;
                            }
                            case ERROR: {
                                ToastUtils.showShort(pairResource.message);
                                // On error both grids get empty lists, so their NoContentLayout
                                // empty views show.
                                setupUI(new ArrayList<>(), new ArrayList<>());
                                break;
                            }
                        }
                    }
                });
                // The fetch runs once for each dialog built with a suitable context.
                mVm.fetchCropsByZip();
            }
        }
    }

    HnCommVM mVm;
    PageLoading mPageLoading;
    ArgcxLoadingIndicator mArgcxLoadingIndicator;

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // The null check covers onDestroy, which may already have set dialog to null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private final WeakReference<Context> mWeakReferenceContext;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Once the listener is dropped, later button clicks no longer reach the caller.
        onClickListener = null;
        // Activity 正在结束时只释放 Dialog 引用，否则关闭 Dialog
        Context context = mWeakReferenceContext.get();
        // While the Activity is finishing, the dialog is dismissed and the reference dropped.
        // Otherwise the dialog is dismissed.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            dialog.dismiss();
            dialog = null;
            return;
        }
        dialog.dismiss();
    }


    public ChooseCropAdapter mLzAdapt;
    public ChooseCropAdapter mJzAdapt;
    public DictCropBean mTouchDictCropBean;

    /**
     * Each call replaces both adapters, so any selection highlight held by the old adapters is
     * lost. mTouchDictCropBean is kept.
     */
    public void setupUI(List<DictCropBean> lzs, List<DictCropBean> jzs) {
        //lz
        view.lz.setAdapter(mLzAdapt = new ChooseCropAdapter(lzs) {
            @Override
            public void callback(@NonNull DictCropBean cropBean) {
                super.callback(cropBean);
                handCallback(cropBean);
                onHandItemCallback(cropBean, false);
            }
        });
        //jz
        view.jz.setAdapter(mJzAdapt = new ChooseCropAdapter(jzs) {
            @Override
            public void callback(@NonNull DictCropBean cropBean) {
                // Same chain as the lz grid, but the bean is stored with isJz true.
                super.callback(cropBean);
                handCallback(cropBean);
                onHandItemCallback(cropBean, true);
            }
        });
        mJzAdapt.setEmptyView(new NoContentLayout(context));
        mLzAdapt.setEmptyView(new NoContentLayout(context));
        // Each adapter is given the other through bindAdapt, so the two grids are linked in both
        // directions.
        mLzAdapt.bindAdapt(mJzAdapt);
        mJzAdapt.bindAdapt(mLzAdapt);
    }

    //点击item回调
    public void onHandItemCallback(DictCropBean cropBean, boolean isJz) {
        // Stores the DictCropBean that setJz returns, flagged with the grid it came from; confirm
        // later reads it from here.
        mTouchDictCropBean = cropBean.setJz(isJz);
    }

    //确认提交回调
    public void onSubmit(DictCropBean cropBean) {
    }

    /**
     * 设置标题
     *
     * @param title 标题文字
     */
    public SelcCropDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    /**
     * 设置按钮文字
     *
     * @param which 哪个按钮：取消/确定
     * @param text  按钮上的字符
     */
    public SelcCropDialog setButton(int which, CharSequence text) {
        // Only BUTTON_NEGATIVE and BUTTON_POSITIVE are accepted; any other value throws
        // IllegalArgumentException.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setText(text);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setText(text);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * 设置按钮是否显示
     *
     * @param which   哪个按钮：取消/确定
     * @param visible ture：显示 false：隐藏
     */
    public SelcCropDialog setButton(int which, boolean visible) {
        // show sets visibility again from the button texts, so a button hidden here that has text
        // becomes visible once shown.
        if (view == null) {
            return this;
        }
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            default:
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    /**
     * 设置按钮文字颜色
     *
     * @param which 哪个按钮：取消/确定
     * @param color 颜色值
     */
    public SelcCropDialog setButtonTextColor(int which, @ColorInt int color) {
        // Unlike setButton, an unknown value is ignored here and nothing is thrown.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                view.btnCancel.setTextColor(color);
                break;
            case DialogInterface.BUTTON_POSITIVE:
                view.btnConfirm.setTextColor(color);
                break;
        }
        return this;
    }

    /**
     * 设置按钮文字大小
     *
     * @param spSize sp大小
     */
    public SelcCropDialog setButtonTextSize(float spSize) {
        view.btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        view.btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        return this;
    }

    /**
     * 设置标题高度
     *
     * @param dpHeight dp高度
     */
    public SelcCropDialog setTitleHeight(int dpHeight) {
        // SizeUtils converts dp to pixels for the current screen density, because layout params
        // take pixels.
        int pxHeight = SizeUtils.dp2px(dpHeight);
        ViewGroup.LayoutParams params = view.tvTitle.getLayoutParams();
        params.height = pxHeight;
        view.tvTitle.setLayoutParams(params);
        return this;
    }

    /**
     * 设置按钮点击事件
     *
     * @param listener 点击监听器
     */
    public SelcCropDialog setOnClickListener(DialogInterface.OnClickListener listener) {
        // The listener gets the inner Dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE, after
        // onSubmit when confirm is pressed.
        this.onClickListener = listener;
        return this;
    }

    /**
     * 事件拦截，点击按钮后不关闭 Dialog
     *
     * @param dismiss true 点击按钮后关闭 Dialog，false 点击按钮后不关闭 Dialog
     */
    public void setClickDismiss(boolean dismiss) {
        clickDismiss = dismiss;
    }

    /**
     * 设置 Dialog 宽度
     *
     * @param width 窗口宽度
     */
    public SelcCropDialog setWidth(int width) {
        // Takes a pixel size or a LayoutParams constant such as -1 (MATCH_PARENT); it applies on
        // the next show.
        this.width = width;
        return this;
    }

    /**
     * 设置 Dialog 高度
     *
     * @param height 窗口高度
     */
    public SelcCropDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 直接获取控件
     *
     */
    public ZnSeclCropBinding getView() {
        return view;
    }

    /**
     * 显示 Dialog
     *
     * @return 返回 Dialog
     */
    public Dialog show() {
        // Any view with empty text is hidden; for example, with confirm text "OK" and empty cancel
        // text, cancel is hidden but the divider stays. The divider goes only when both buttons
        // are empty.
        boolean visibly = true;
        if (view.tvTitle.getText().toString().isEmpty()) {
            visibly = false;
        }

        boolean visibly1 = true;
        if (view.btnConfirm.getText().toString().isEmpty()) {
            visibly1 = false;
        }

        boolean visibly2 = true;
        if (view.btnCancel.getText().toString().isEmpty()) {
            visibly2 = false;
        }

        boolean visibly3 = true;
        if (!visibly1 && !visibly2) {
            visibly3 = false;
        }
        view.tvTitle.setVisibility(visibly ? View.VISIBLE : View.GONE);
        view.btnConfirm.setVisibility(visibly1 ? View.VISIBLE : View.GONE);
        view.btnCancel.setVisibility(visibly2 ? View.VISIBLE : View.GONE);
        view.viewDivider.setVisibility(visibly3 ? View.VISIBLE : View.GONE);
        // An exception from Dialog.show is caught and dropped, and the window setup below still
        // runs.
        try {
            dialog.show();
        } catch (Exception err) {
        }

        // The window attributes are set after show, using the width and height fields; by default
        // these are MATCH_PARENT and WRAP_CONTENT.
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = width;  //设置宽度
            lp.height = height; //设置高度
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setAttributes(lp);
        }

        if (debug) {
            // The automatic click is posted on the cancel button but clicks confirm. It submits
            // only if an item has been picked by then; otherwise it shows the toast.
            view.btnCancel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.btnConfirm.performClick();
                }
            }, 1500);
        }
        return dialog;
    }


    /**
     * 设置 Dialog 是否可以取消
     *
     * @param cancelable true 可以取消，false 不可以取消
     */
    public SelcCropDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置 Dialog 取消监听事件
     *
     * @param listener 取消监听
     */
    public SelcCropDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    /**
     * 设置 Dialog 消失监听事件
     *
     * @param listener 消失监听
     */
    public SelcCropDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    /**
     * 设置 Dialog 点击外部是否消失
     *
     * @param cancel true 可以消失，false 不可以消失
     */
    public SelcCropDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置 Dialog 按键事件
     *
     * @param listener 按键事件监听
     */
    public SelcCropDialog setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
        return this;
    }

    /**
     * 判断 Dialog 是否显示
     *
     * @return 是否显示标志
     */
    public boolean isShowing() {
        // Returns false once onDestroy has cleared the dialog field, with no null dereference.
        return dialog != null && dialog.isShowing();
    }

    public SelcCropDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
