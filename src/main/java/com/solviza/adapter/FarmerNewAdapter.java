/*
 * Lists the farmers of a farm and marks the owner row. Tapping a row's icon opens the farmer edit
 * screen, except when the current user is the farm owner and taps their own mobile's row. In that
 * case an SMS code dialog confirms a switch of farm owner. The constructor takes the
 * activity-scoped FarmerViewModel, observes its code-check result, and builds the loading dialog.
 * Control runs from showSmsConfirmView to menu 4, then to checkVerifyCode, then to the view model,
 * and back through onCheckChangeFarmOwnerCode, which opens SwitchFarmerActivity when the check
 * returns true.
 */
package com.solviza.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.solviza.activity.farmuser.SwitchFarmerActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.databinding.FarmerItemNewBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.Farmer;
import com.solviza.fragment.notity.SmsConfirmFragment;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.service.OssService;
import com.solviza.vm.FarmerViewModel;

public class FarmerNewAdapter extends BaseDataBindingAdapter<Farmer, FarmerItemNewBinding> {

    private final FarmerViewModel mViewModel;
    private final Dialog mLoadingDialog;
    private boolean isManager = true;
    private FragmentManager fragmentManager;
    private String mOwnerMobile;

    public FarmerNewAdapter(FragmentManager fragmentManager, Activity activity, boolean isManager) {
        super(R.layout.farmer_item_new);
        this.isManager = isManager;
        this.fragmentManager = fragmentManager;
        // Read once at construction. It is later compared with each row's mobile to find the
        // current user's own row.
        mOwnerMobile = String.valueOf(UserManager.getInstance().getUser(Utils.getApp()).getMobile());
        // The activity must be a FragmentActivity, or this cast throws ClassCastException. The
        // same view model instance is shared with anything else in that activity.
        mViewModel = ViewModelProviders.of((FragmentActivity) activity).get(FarmerViewModel.class);
        // The observer is tied to the activity's lifecycle, so results arrive only while the
        // activity is active.
        mViewModel.checkChangeFarmOwnerCode.observe((FragmentActivity) activity, res -> onCheckChangeFarmOwnerCode(res));
        mLoadingDialog = DialogCreator.createLoadingDialog((FragmentActivity) activity);
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<FarmerItemNewBinding> holder, Farmer toConvert) {
        holder.binding.setFarmer(toConvert);

        // A farmOwner value of "1" shows the owner tag and, by default, hides the edit icon on
        // that row.
        holder.binding.tvOwner.setVisibility(TextUtils.equals("1", toConvert.farmOwner) ? View.VISIBLE : View.GONE);
        holder.binding.ivEdit.setVisibility(TextUtils.equals("1", toConvert.farmOwner) ? View.GONE : View.VISIBLE);

        // On the current owner's own owner row, the icon is shown again as a switch icon. Every
        // other row gets the edit image, which resets recycled holders.
        if (UserManager.getInstance().isFarmOwner() && (TextUtils.equals("1", toConvert.farmOwner) && mOwnerMobile.equals(toConvert.mobile))) {
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
            holder.binding.ivEdit.setImageResource(R.drawable.switch_farmer);
        } else {
            holder.binding.ivEdit.setImageResource(R.drawable.btn_edit);
        }

        if (!TextUtils.isEmpty(toConvert.avatar)) {
            // Requests the avatar resized to 25dp in pixels. An empty avatar clears any pending
            // load so a recycled row does not keep the previous image.
            String oss = OssService.setSize(toConvert.avatar, SizeUtils.dp2px(25));
            GlideUtil.loadAvoidChangeAspectRatio(mContext, oss, holder.binding.civHead);
        } else {
            Glide.with(mContext).clear(holder.binding.civHead);
        }
        holder.binding.ivEdit.setOnClickListener(view -> {

            // This check uses only the farm-owner status and the mobile, not the row's farmOwner
            // flag.
            if (UserManager.getInstance().isFarmOwner() && (mOwnerMobile.equals(toConvert.mobile))) {
                showSmsConfirmView();
            } else {
                IntentManager.goFarmerEdit(mContext, toConvert, isManager);
            }
        });
    }

    private SmsConfirmFragment mSmsConfirmFragment;
    /**
     * Only the fourth button acts. It submits the code typed into the dialog.
     */
    private SmsConfirmFragment.MenuBtnClickListener smsBtnClickListener = new SmsConfirmFragment.MenuBtnClickListener() {
        @Override
        public void onMenu1Click() {

        }

        @Override
        public void onMenu2Click() {
        }

        @Override
        public void onMenu3Click() {
        }

        @Override
        public void onMenu4Click() {
            checkVerifyCode();
        }
    };

    private void checkVerifyCode() {
        // Reads the code before hiding the dialog, then hands it to the view model, whose result
        // arrives through the observer.
        String checkedCode = mSmsConfirmFragment.getVerifyCode();
        if (mSmsConfirmFragment != null) mSmsConfirmFragment.hideDialog();
        mViewModel.checkChangeFarmOwnerCode(checkedCode);
    }

    private void onCheckChangeFarmOwnerCode(Resource<Boolean> res) {
        // SUCCESS and ERROR close the loading dialog. Any other status, such as a loading state,
        // shows it.
        switch (res.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                // A false or null result shows a short toast instead of opening the switch screen.
                if (ObjectUtils.equals(Boolean.TRUE, res.data)) {
                    ActivityUtils.startActivity(SwitchFarmerActivity.class);
                } else ToastUtils.showShort("\u9a8c\u8bc1\u7801\u9519\u8bef");
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(res.message);
                break;
            default:
                mLoadingDialog.show();
                break;
        }
    }

    private void showSmsConfirmView() {
        // One fragment instance is reused across taps, and its settings are applied again before
        // each show.
        if (mSmsConfirmFragment == null)
            mSmsConfirmFragment = new SmsConfirmFragment();
        mSmsConfirmFragment.setViewId(R.layout.view_sms_confirm_pop);
        mSmsConfirmFragment.setMobile(mOwnerMobile);
        mSmsConfirmFragment.setServiceVerifycodeType(1001);
        mSmsConfirmFragment.setMenu4Title(R.string.tv_confirm_swithc_farmer);
        mSmsConfirmFragment.setMenuBtnClickListener(smsBtnClickListener);
        mSmsConfirmFragment.show(fragmentManager, "SmsConfirmFragment");
    }

}
