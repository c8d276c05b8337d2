/*
 * Screen that loads the user's contract certification state and shows either the verification
 * fragment or the contract list in one container. onCreate restores the user from saved state or
 * calls loadContractUser; its success path parses the step and calls showVerify or showContracts,
 * which commit their fragment through a LiveData trigger tied to this activity's lifecycle. The
 * loaded user is kept as JSON across recreation, and the pending call is cancelled on destroy. It
 * also hides the keyboard on taps outside a focused text field and passes a chosen center back to
 * the list fragment.
 */
package com.solviza.activity.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.ContractUser;
import com.solviza.fragment.contract.ContractListFragment;
import com.solviza.fragment.contract.ContractVerifyFragment;
import com.solviza.service.ContractService;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.SimpleCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ContractActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_REMIND_TYPE = "remind_type";

    public final static String KEY_CONTRACT_USER = "key_contract_user";

    /**
     * Steps below this value need verification; this value and above show the contract list.
     */
    private static final int STEP_SHOW_CONTRACTS = 2; // 已经认证

    private View mBtnRetry;
    private ContractService mContractService;
    private LoadingIndicator mLoadingIndicator;

    private ContractUser mContractUser;

    /**
     * Stays -1 until a load succeeds; it is passed to the verify fragment as extra_step.
     */
    private int mCurrentStep = -1;

    /**
     * Created on first use and observed with this activity as owner, so the fragment transaction
     * runs only while the activity is started rather than directly inside a network callback.
     */
    private MutableLiveData<Object> mVerifyTrigger;

    private MutableLiveData<Object> mContractTrigger;

    private ContractVerifyFragment mContractVerifyFragment;

    private ContractListFragment mContractListFragment;

    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Call<ApiResponse<ContractUser>> mContractUserCall;
    /**
     * True only when the focused view is an EditText and the touch lies outside its window
     * rectangle; a touch exactly on an edge counts as outside because the checks are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    private void showVerify() {
        if (mVerifyTrigger == null) {
            mVerifyTrigger = new MutableLiveData<>();
            mVerifyTrigger.observe(this, o -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                String tag = ContractVerifyFragment.class.getName();
                mContractVerifyFragment = (ContractVerifyFragment) fragmentManager.findFragmentByTag(tag);
                // An existing fragment with this tag, such as one restored after recreation, is
                // kept instead of being replaced.
                if (mContractVerifyFragment == null) {
                    mContractVerifyFragment = new ContractVerifyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_step", mCurrentStep);
                    mContractVerifyFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.vgContainer, mContractVerifyFragment,
                            tag).commit();
                }
            });
        }

        // Setting a value on each call fires the observer again, now or once the activity is
        // started.
        mVerifyTrigger.setValue("");
    }

    public void showContracts() {
        if (mContractTrigger == null) {
            mContractTrigger = new MutableLiveData<>();
            mContractTrigger.observe(this, o -> {
                FragmentManager fragmentManager = getSupportFragmentManager();
                String tag = ContractListFragment.class.getName();
                mContractListFragment = (ContractListFragment) fragmentManager.findFragmentByTag(tag);
                if (mContractListFragment == null) {
                    mContractListFragment = new ContractListFragment();
                    Bundle bundle = new Bundle();
                    // The list fragment receives the user as a JSON string under
                    // KEY_CONTRACT_USER.
                    bundle.putString(KEY_CONTRACT_USER, JSON.toJSONString(mContractUser));
                    mContractListFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.vgContainer, mContractListFragment,
                            tag).commit();
                }
            });
        }

        mContractTrigger.setValue("");
    }

    private void loadContractUser() {
        // Hides retry and shows the loader before the request; both failure paths show retry
        // again.
        mBtnRetry.setVisibility(View.INVISIBLE);
        mLoadingIndicator.show(0);
        mContractUserCall = mContractService.queryFarmerCertified();
        mContractUserCall.enqueue(new SimpleCallback<ContractUser>() {

            @Override
            protected void onNetworkError(Response<ApiResponse<ContractUser>> response, Throwable
                    t) {
                onNetworkFailure();
                mLoadingIndicator.dismiss();
                mBtnRetry.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onServerLogicError(ApiResponse<ContractUser> body, Response<ApiResponse
                    <ContractUser>> response) {
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(body.message);
                mBtnRetry.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onSuccess(ApiResponse<ContractUser> body, Response<ApiResponse<ContractUser>> response) {
                mLoadingIndicator.dismiss();
                mContractUser = body.data;
                // A null user counts as step 0; otherwise step must be a decimal number string,
                // e.g. "1" shows verification and "2" shows the list.
                mCurrentStep = (mContractUser == null) ? 0 : Integer.parseInt(mContractUser.step);
                if (mCurrentStep < STEP_SHOW_CONTRACTS) {
                    showVerify();
                } else {
                    showContracts();
                }
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A null focus view is handled because isShouldHideKeyboard returns false for anything
            // that is not an EditText.
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager
                            .HIDE_NOT_ALWAYS);
                }
            }
            // Both branches forward to the superclass so child views still receive every touch.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches ContractCenterChoiceActivity.REQ_CONTRACT_CENTER, and the extras
        // use that screen's name and id keys.
        if (1 == requestCode && RESULT_OK == resultCode && data != null) {
            //选择中心后回调回来的数据
            String farmerName = data.getStringExtra("contract_extra_name");
            String farmerId = data.getStringExtra("contract_extra_id");
            // After recreation the field is null, so the fragment is looked up by its tag.
            if (mContractListFragment == null) {
                mContractListFragment = (ContractListFragment) getSupportFragmentManager()
                        .findFragmentByTag(ContractListFragment.class.getName());
            }
            // Only a visible list fragment gets the center and reloads its pages; otherwise the
            // result is dropped.
            if (mContractListFragment != null && mContractListFragment.isVisible()) {
                mContractListFragment.setCenter(farmerName, farmerId);
                mContractListFragment.initPages();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btnBack == id) {
            onBackPressed();
        } else if (R.id.btnRetry == id) {
            retryLoadContractUser();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contract);
        mLoadingIndicator = new LoadingIndicator(this);
        mBtnRetry = findViewById(R.id.btnRetry);
        mBtnRetry.setOnClickListener(this);
        mContractService = ApiCenter.getInstance().getService(ContractService.class);


        findViewById(R.id.btnBack).setOnClickListener(this);
        // A user restored from saved state skips the network load; the fragment manager restores
        // the shown fragment.
        if (null != savedInstanceState) {
            String json = savedInstanceState.getString(KEY_CONTRACT_USER);
            if (!TextUtils.isEmpty(json)) {
                mContractUser = JSON.parseObject(json, ContractUser.class);
            }
        }

        if (mContractUser == null) {
            loadContractUser();
        }
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight when the activity is destroyed.
        if (mContractUserCall != null && !mContractUserCall.isCanceled()) {
            mContractUserCall.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so the JSON is in the bundle that onCreate reads back.
        if (mContractUser != null) {
            outState.putString(KEY_CONTRACT_USER, JSON.toJSONString(mContractUser));
        }
        super.onSaveInstanceState(outState);
    }

    private void onNetworkFailure() {
        ToastUtils.showShort("操作失败");
    }

    private void retryLoadContractUser() {
        loadContractUser();
    }
}
