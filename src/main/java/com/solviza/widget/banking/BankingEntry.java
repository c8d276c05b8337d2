/*
 * Shows a farmer's loan credit status and amount on the home screen, and opens a loan web page
 * when tapped. initView observes the user role, and a resolved farmer role calls find(). find()
 * feeds the finance result into a MediatorLiveData whose observer calls setup and republishes the
 * bean to MainViewModel; non-farmers and role failures post null, which hides the widget. Clicks
 * go through goBankingDetail, which either shows a confirmation dialog that leads to jumpBanking
 * or a toast, depending on status. jumpBanking fetches page parameters behind a loading dialog and
 * then starts BridgeWebActivity.
 */
package com.solviza.widget.banking;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.bridge.BankingContentParams;
import com.solviza.activity.bridge.BankingParams;
import com.solviza.activity.bridge.BridgeWebActivity;
import com.solviza.activity.bridge.FinanceBean;
import com.solviza.activity.bridge.api.BankingService;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.base.manager.DialogFactory;
import com.solviza.bean.UserRoleBean;
import com.solviza.dialog.LoanConfirmDialog;
import com.solviza.manager.UserRoleManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.home.WidgetAbsFrameLayout;

public class BankingEntry extends WidgetAbsFrameLayout implements Banking {

    public TextView mPrompt, mEntry;
    public TextView mMoney;
    /**
     * Merges the role source and the finance source into one stream; every posted value reaches
     * setup, and null means hide the widget.
     */
    public MediatorLiveData<FinanceBean> mMediatorlivedata;
    /**
     * The current finance request source, kept so its observer can remove exactly that source
     * after the first result.
     */
    public LiveData<ApiResponse<FinanceBean>> mLiveData;
    /**
     * Set only after a non-loading role result; find() does nothing while it is false, and
     * detaching resets it.
     */
    public boolean isFarmer;
    public LiveData<Resource<UserRoleBean>> mUserRoleBeanLiveData;
    public BankingService mService;
    /**
     * Read once when the class loads, from the app config, and used as the base host for
     * BankingService.
     */
    public static final String HTTP = AppConfigHolder.getInstance().getConfig().znHost;
    /**
     * Last value given to setup; goBankingDetail ignores clicks while it is null.
     */
    public FinanceBean mFinanceBean;
    Handler debugHand = new Handler();
    /**
     * Counts debug runs; debug() uses it modulo 4 to pick a status.
     */
    public int debugFlag = 0;
    /**
     * Owned by tryShowLoading and tryHideLoading; set to null after a dismissal in tryHideLoading.
     */
    public Dialog loadingDialog;
    /**
     * Page parameters cached by the last successful jumpBanking request.
     */
    public BankingContentParams mBankingContentParams;
    /**
     * While true, jumpBanking requests fresh parameters even when mBankingContentParams is already
     * cached.
     */
    public boolean noCache = true;
    public LiveData<Resource<BankingParams>> mResourceLiveData;
    /**
     * Kept so onDetachedFromWindow can remove the forever-observer added by jumpBanking.
     */
    Observer mObserver;
    /**
     * Created lazily, reused across clicks and cleared on detach.
     */
    private LoanConfirmDialog dialog;
    public ImageView iBgIv;

    public MainViewModel mMainViewModel;


    public BankingEntry(@NonNull Context context) {
        super(context);
    }

    @Override
    public void debug() {
        if (debugHand == null) {
            debugHand = new Handler();
        }
        if (com.solviza.Debug.debug()) {
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupEntryBg(new FinanceBean().setStatus("" +
                            (debugFlag % 4)));
                    TextviewWrap.Companion.setupText(mMoney, new FinanceBean().getAmountCompat(), false);
                    debugFlag++;
                }
            }, 4000);
        }
    }

    @Override
    public void find() {
        if (isFarmer){

        // mLiveData is assigned before addSource runs, so the callback removes this same source.
        mMediatorlivedata.addSource(mLiveData = mService.findFinance(), new Observer<ApiResponse<FinanceBean>>() {
            @Override
            public void onChanged(ApiResponse<FinanceBean> apiResponse) {
                //对结果进行判断
                if (apiResponse.isSuccessful()) {

                    mMediatorlivedata.postValue(apiResponse.data);
                } else {

                    mMediatorlivedata.postValue(null);
                }
                //移除数据源，避免重复回调
                mMediatorlivedata.removeSource(mLiveData);
                if (com.solviza.Debug.debug()) {
                    Log.e("html", "==>" + JSON.toJSONString(apiResponse));
                }
            }
        });
    }

    }

    /**
     * Debug builds only: after 10 s, posts a bean with status "3", which drives setup into the
     * failed-credit styling.
     */
    public void fixFakeBug() {
        if (com.solviza.Debug.debug()) {
            if (debugHand == null) {
                debugHand = new Handler();
            }
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FinanceBean financeBean = new FinanceBean();
                    financeBean.setStatus("3");
                    mMediatorlivedata.postValue(financeBean);
                }
            }, 10000);
        }
    }

    /**
     * Records the click event first, then dispatches on status. "0" opens the confirmation dialog,
     * "1" does nothing, and "2" and "3" show their toasts; other values do nothing. The status
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    public void goBankingDetail() {
        if (mFinanceBean != null) {
            onTouchClickSetup();
            switch (mFinanceBean.getStatus()) {
                case "0":
                    //跳转页面
                    showNoticeDialog();
                    break;
                case "1":


                    break;
                case "2":
                    ToastUtils.showShort("请联系您的农艺师");

                    break;
                case "3":
                    ToastUtils.showShort("抱歉您未能通过授信审核，请您珍视信用，合理使用贷款，如您有疑问需要咨询或有其他金融需求请联系您的专属农艺师。");

                    break;
            }
        }
    }


    /**
     * Needs a top activity to host the dialog. The dialog instance is reused, and the OK listener
     * is set again on every show, so OK always leads to jumpBanking.
     */
    private void showNoticeDialog() {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new LoanConfirmDialog(ActivityUtils.getTopActivity());
        }
        dialog.show();

        dialog.setOnClickOkListener(new LoanConfirmDialog.OnClickOklistener() {
            @Override
            public void onClickOk() {

                jumpBanking();
            }
        });
    }

    @Override
    public void initView() {

        iBgIv = findViewById(R.id.iBgIv);

        mPrompt = findViewById(R.id.prompt);
        mMoney = findViewById(farwolf.com.amap.R.id.tv_money);
        mEntry = findViewById(R.id.entry);


        mContext = getContext();
        //非常重要
        if (!(mContext instanceof ViewModelStoreOwner) || !(mContext instanceof LifecycleOwner)) {
            throw new IllegalStateException(getClass().getCanonicalName()
                    + " must use in ViewModelStoreOwner Activity or Fragment");
        }

        mService = ApiCenter
                .getInstance()
                .getService(BankingService.class, HTTP);

        mMediatorlivedata = new MediatorLiveData<>();

        mMainViewModel = new ViewModelProvider((ViewModelStoreOwner) mContext).get(MainViewModel.class);

        // Each value renders the widget and shares the bean with other screens through
        // MainViewModel; this runs only while the host lifecycle is active.
        mMediatorlivedata.observe((LifecycleOwner) mContext, new Observer<FinanceBean>() {
            @Override
            public void onChanged(FinanceBean financeBean) {
                setup(financeBean);

                mMainViewModel.mFinanceBeanLiveData.postValue(financeBean);


            }
        });

        // Role results: LOADING is ignored, SUCCESS decides between loading finance data and
        // hiding, and any other status is treated as a visitor.
        mMediatorlivedata.addSource(mUserRoleBeanLiveData = UserRoleManager.getUserRole(), new Observer<Resource<UserRoleBean>>() {
            @Override
            public void onChanged(Resource<UserRoleBean> userRoleBeanResource) {
                //加载中不处理
                if (userRoleBeanResource.status == Status.LOADING) {

                } else if (userRoleBeanResource.status == Status.SUCCESS) {
                    isFarmer = UserRoleManager.isFarmer();
                    if (isFarmer) {
                        find();
                    } else {
                        mMediatorlivedata.postValue(null);
                    }
                } else {
                    //失败 等同游客
                    isFarmer = false;
                    mMediatorlivedata.postValue(null);
                }

                // Once the role request ends, the source is removed, so a later role update does
                // not call find() again.
                if (userRoleBeanResource.status != Status.LOADING) {
                    //请求结束，取消观察
                    mMediatorlivedata.removeSource(mUserRoleBeanLiveData);
                }


                if (com.solviza.Debug.debug()) {
                    Log.e("html", "==>" + JSON.toJSONString(userRoleBeanResource));
                }


            }
        });

        // The whole widget body and the entry button (below) both route to goBankingDetail.
        setOnClickListener(new OnClickListener() {
            @SingleClick(interval = 1000L)
            @Override
            public void onClick(View v) {

                goBankingDetail();


            }
        });


        mEntry.setOnClickListener(new OnClickListener() {
            @SingleClick(interval = 1000L)
            @Override
            public void onClick(View v) {
                goBankingDetail();

            }
        });

        // Called last, so the debug runnable sees the views found above.
        debug();


    }

    /**
     * Records the click event. The cached parameters are used only when they exist and noCache is
     * false; otherwise a new request for the interface version runs. The loading dialog shows
     * while it is pending, and the result opens the page or shows a toast.
     */
    public void jumpBanking() {

        UMEvent.evButtonClick("btn_mine_my_finance");
        Context context = mContext;
        if (context == null) {
            return;
        }

        if (mBankingContentParams != null && !noCache) {
            ActivityUtils.startActivity(new Intent(context, BridgeWebActivity.class).putExtra("_key", mBankingContentParams));
        } else {
            BankingService bankingService = ApiCenter
                    .getInstance()
                    .getService(BankingService.class, HTTP);
            mResourceLiveData = RequestUtil.getResourceLiveData(() -> {
                return bankingService.getInterfaceVersion();
            });


            // observeForever is used because no lifecycle owner is tied to this request; the
            // observer is kept in mObserver so a detach can remove it.
            mResourceLiveData.observeForever(mObserver = new Observer<Resource<BankingParams>>() {
                @Override
                public void onChanged(Resource<BankingParams> bankingParamsResource) {
                    if (bankingParamsResource.status == Status.LOADING) {
                        tryShowLoading();

                    } else {
                        tryHideLoading();

                        if (bankingParamsResource.status == Status.SUCCESS) {

                            if (bankingParamsResource.data != null) {
                                if (bankingParamsResource.data.result) {
                                    // The parameters are cached before the page opens; with result
                                    // false, or null params, no page opens.
                                    if ((mBankingContentParams = bankingParamsResource.data.data) != null) {
                                        ActivityUtils.startActivity(new Intent(mContext, BridgeWebActivity.class).putExtra("_key", mBankingContentParams));
                                    }

                                }
                                // A present message is shown even after the page opened; the
                                // generic text shows only when the page did not open.
                                if (!ObjectUtils.isEmpty(bankingParamsResource.data.message)) {
                                    ToastUtils.showShort(bankingParamsResource.data.message);
                                } else if (!bankingParamsResource.data.result || mBankingContentParams == null) {
                                    ToastUtils.showShort("服务器异常,请稍后尝试");
                                }


                            } else {
                                // Data is missing: the resource message is shown, or the generic
                                // text if that message is empty.
                                ToastUtils.showShort(!ObjectUtils.isEmpty(bankingParamsResource.message) ? bankingParamsResource.message : "服务器异常,请稍后尝试");

                            }


                        } else {
                            // Error status: the resource message is shown as it is.
                            ToastUtils.showShort(bankingParamsResource.message);
                        }

                        // Self-removal after a finished request, so each jumpBanking call relies
                        // on its own new observer.
                        if (bankingParamsResource.status != Status.LOADING) {
                            //请求结束，取消观察
                            mResourceLiveData.removeObserver(this);
                        }

                    }
                }
            });
        }


    }

    public BankingEntry(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BankingEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BankingEntry(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onDetachedFromWindow() {
        isFarmer = false;
        if (mResourceLiveData != null && mResourceLiveData.hasObservers() && mObserver != null) {
            mResourceLiveData.removeObserver(mObserver);
        }

        if (mMediatorlivedata != null && mMediatorlivedata.hasObservers() && mContext != null) {
            mMediatorlivedata.removeObservers((LifecycleOwner) mContext);
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDetachedFromWindow();

    }

    @Override
    public void setVisibility(int visibility) {
        boolean showLoan = UserRoleManager.showLoan();
        if (Debug.debug() || showLoan) {
            super.setVisibility(visibility);
        } else {
            super.setVisibility(GONE);
        }

    }

    @Override
    public void setup(FinanceBean financeBean) {
        this.mFinanceBean = financeBean;
        if (financeBean == null) {
            setVisibility(GONE);

        } else {
            setVisibility(VISIBLE);
            TextviewWrap.Companion.setupText(mMoney, financeBean.getAmountCompat(), false);
            mPrompt.setText(financeBean.success() ? "可借金额（元）" : "预计可借（元）");


        }
        setupEntryBg(financeBean);

    }

    /**
     * Maps the status to the entry's label, text colour and stroke colour: "0" and "1" share one
     * colour, "2" and "3" have their own. The entry background must be a GradientDrawable, or the
     * cast throws. An unknown status keeps the previous styling but still reapplies the padding.
     */
    public void setupEntryBg(FinanceBean financeBean) {
        if (financeBean != null && mEntry != null) {
            String st = financeBean.getStatus();

            GradientDrawable mGrad = (GradientDrawable) mEntry.getBackground();

            int px7 = SizeUtils.dp2px(7);
            int px2 = SizeUtils.dp2px(2);
            switch (st) {
                case "0"://立即申请 金色

                    mEntry.setText("立即申请");
                    mEntry.setTextColor(ColorUtils.getColor(R.color.color_B64414));
                    mGrad.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_B64414));
                    break;
                case "1"://审核中//金色


                    mEntry.setText("审核中");
                    mEntry.setTextColor(ColorUtils.getColor(R.color.color_B64414));
                    mGrad.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_B64414));
                    break;
                case "2"://授信成功 // 绿色


                    mEntry.setText("授信成功");
                    mEntry.setTextColor(ColorUtils.getColor(R.color.color_17C875));
                    mGrad.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_17C875));


                    break;

                case "3"://授信失败 //红色
                    mEntry.setText("授信失败");
                    mEntry.setTextColor(ColorUtils.getColor(R.color.color_FF3B2F));
                    mGrad.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_FF3B2F));
                    break;

                default:
                    break;
            }
            // Padding of 7 dp horizontally and 2 dp vertically is set for every non-null bean.
            mEntry.setPadding(px7, px2, px7, px2);
        }
    }

    @Override
    public void tryHideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    public boolean isLoadingShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void tryShowLoading() {


        if (mContext == null) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = DialogFactory.createLoadingDialog(mContext, null);


        loadingDialog.show();

    }


    /**
     * true inflates the compact layout and false the full one; initView then rebinds the views and
     * registers the observers again on the new tree.
     */
    public void resetLayout(boolean isBottom) {
        removeAllViews();
        if (isBottom) {
            View.inflate(getContext(), R.layout.widget_banking_entry, this);

        } else {
            View.inflate(getContext(), R.layout.widget_banking_entry_full, this);
        }


        initView();
    }

    @Override
    public int resid() {
        return R.layout.widget_banking_entry_full;
    }

    @Override
    public void onTouchClickSetup() {
        UMEvent.evButtonClick("btn_home_loan");


    }


}
