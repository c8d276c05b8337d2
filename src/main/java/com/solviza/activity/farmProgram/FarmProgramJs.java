/*
 * JavaScript bridge for the farm program web pages. It holds its host activity weakly and keeps a
 * call dialog whose title and phone come from AgronomistInfoViewModel results. It observes those
 * results with observeForever from construction until onDestroy, so the owner must call onDestroy
 * to detach it. The bridge methods open the call dialog, the crop date chooser, and the detail,
 * list and program screens, and they record button events through UMEvent.
 */
package com.solviza.activity.farmProgram;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.solviza.activity.ChooseCropDateActivity;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.User;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.AgronomistInfoViewModel;

import java.lang.ref.WeakReference;

public class FarmProgramJs {

    /**
     * Request code that goCropInfo uses for the crop date chooser; the input fragment passes the
     * same value as a literal.
     */
    public static final int FARM_PROGRAM_REQUEST_CODE = 1;

    private static final String TAG = "FarmProgramJs";

    /**
     * Bridge methods may be called off the main thread, so the dialog's show is posted through
     * this main-looper handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Weak so that the bridge does not keep its activity alive; onDestroy clears it, after which
     * goCropInfo and goProgram return early.
     */
    private final WeakReference<Activity> mActivity;
    private final CallDialog mCallDialog;
    private final AgronomistInfoViewModel mViewModel;
    // same instance for observeForever and removeObserver
    private final Observer<Resource<AgronomistInfo>> mAgronomistInfoObserver = this::onAgronomistInfoResult;

    public FarmProgramJs(FragmentActivity fragmentActivity) {
        mActivity = new WeakReference<>(fragmentActivity);

        // The default title stays until an agronomist or organisation result replaces it.
        mCallDialog = new CallDialog(fragmentActivity, -1);
        mCallDialog.setTitle("客服电话");

        // Scoped to the activity, so every bridge created in that activity shares one view model;
        // observeForever ignores lifecycle, which is why onDestroy removes the observer.
        mViewModel = new ViewModelProvider(fragmentActivity).get(AgronomistInfoViewModel.class);
        mViewModel.getAgronomistInfoResult().observeForever(mAgronomistInfoObserver);
    }

    /**
     * Chooses the dialog contact. A SUCCESS result with a non-empty mobile gives the agronomist.
     * Any other case, including LOADING, uses the user's organisation if it has a phone. Otherwise
     * the dialog keeps its previous title and phone. Without a logged-in user nothing changes.
     */
    private void onAgronomistInfoResult(Resource<AgronomistInfo> infoResource) {
        User user = UserManager.getInstance().getUser(Utils.getApp());
        if (user == null || mCallDialog == null) {
            return;
        }
        MapperOrg org = UserManager.getInstance().getOrg(user.getUserId());
        if (infoResource.status == Status.SUCCESS) {
            if (infoResource.data != null
                    && !TextUtils.isEmpty(infoResource.data.getMobile())) {
                mCallDialog.setTitle("我的专属农艺师");
                mCallDialog.setPhone(infoResource.data.getMobile());
            } else {
                if (org != null && !TextUtils.isEmpty(org.phone)) {
                    mCallDialog.setTitle(org.name);
                    mCallDialog.setPhone(org.phone);
                }
            }
        } else {
            if (org != null && !TextUtils.isEmpty(org.phone)) {
                mCallDialog.setTitle(org.name);
                mCallDialog.setPhone(org.phone);
            }
        }
    }

    @JavascriptInterface
    public void call() {
        Log.d(TAG, "call: ");
        Activity activity = mActivity.get();
        // The event source is set only inside FarmProgramDetailActivity: an empty program id means
        // the notice detail source, and any id means the program detail source. Other hosts keep
        // whatever source the dialog already had.
        if (activity instanceof FarmProgramDetailActivity) {
            String programId = activity.getIntent().getStringExtra("program_id_extra_key");
            if (TextUtils.isEmpty(programId)) {
                mCallDialog.setEventSource(CallLogEventSourceEnum.FARM_PROGRAM_NOTICE_DETAIL);
            } else {
                mCallDialog.setEventSource(CallLogEventSourceEnum.FARM_PROGRAM_DETAIL);
            }
        }
        mHandler.post(mCallDialog::show);
        UMEvent.evButtonClick("btn_callexpert");
    }

    @JavascriptInterface
    public void goCropInfo() {
        Activity activity = mActivity.get();
        Log.d(TAG, "goCropInfo: activity is " + activity);
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ChooseCropDateActivity.class);
        // On the home activity, a visible input fragment means the page's revise-crop button was
        // used, so the source extra and btn_revisecrop event are recorded. Otherwise only
        // btn_reacquire is logged, with no source.
        if (activity instanceof FarmProgramHomeActivity) {
            Fragment fragment = ((FarmProgramHomeActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag(FarmProgramInputFragment.TAG);
            if (fragment != null && fragment.isVisible()) {
                String source = "农事方案查询页面，修改种植信息按钮";
                intent.putExtra("source", source);
                UMEvent.evButtonClick("btn_revisecrop");
            } else {
                UMEvent.evButtonClick("btn_reacquire");
            }
        } else {
            String source = "农事方案页面，重新获取农事方案按钮";
            intent.putExtra("source", source);
            UMEvent.evButtonClick("btn_reacquire");
        }

        // Started from the activity, so the result arrives in the activity's onActivityResult with
        // code 1.
        activity.startActivityForResult(intent, FARM_PROGRAM_REQUEST_CODE);
    }

    @JavascriptInterface
    public void goDetail(String programId) {
        Log.d(TAG, "goDetail: ");
        Intent intent = new Intent(mActivity.get(), FarmProgramDetailActivity.class);
        // The id is stored under the same key that call() reads back when hosted by
        // FarmProgramDetailActivity.
        intent.putExtra("program_id_extra_key", programId);
        mActivity.get().startActivity(intent);
    }

    @JavascriptInterface
    public void goList() {
        Log.d(TAG, "goList: ");
        FarmProgramHomeActivity.start(true);
    }

    @JavascriptInterface
    public void goProgram() {
        Log.d(TAG, "goProgram: ");
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, FarmProgramActivity.class);
        // CLEAR_TOP finishes any activities above an existing FarmProgramActivity in the task, so
        // it comes back to the top instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.get().startActivity(intent);

        UMEvent.evButtonClick("btn_schemeacquire");
    }

    /**
     * Must be called by the owner; otherwise the view model's LiveData keeps this instance and its
     * dialog referenced for as long as the view model lives.
     */
    public void onDestroy() {
        mActivity.clear();
        mViewModel.getAgronomistInfoResult().removeObserver(mAgronomistInfoObserver);
    }

    @JavascriptInterface
    public void subscribe() {
        Log.d(TAG, "subscribe: ");
        UMEvent.evButtonClick("btn_subscribe");
    }

    @JavascriptInterface
    public void unSubscribe() {
        Log.d(TAG, "unSubscribe: ");
        UMEvent.evButtonClick("btn_unsubscribe");
    }

}
