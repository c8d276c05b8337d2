/*
 * Drives the farming-record page on top of CashCropFarmingPageView: it fills mHttpJson with the
 * chosen phenophase, submits or deletes through mViewModel, and reacts to the outcome.
 * onSetupAfter registers observers on the delete, update and create LiveData. On success each
 * posts a FarmUpdateEvent, shows a toast and finishes. It also installs CashCropFarmingActivity$4
 * on the submit layout. Deletion goes through a lazily built confirmation dialog, reachable from
 * the submit area and the popup menu, before deleteFarming asks the view model. Land selection
 * either hands the current selection to LandListExActivity through SPUtils or asks the view model
 * to load the land list.
 */
package com.solviza.activity.crop;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.farming.FarmingShowLandActivity;
import com.solviza.activity.land.LandListExActivity;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.bean.DictCropBean;
import com.solviza.dialog.CommonDialog3;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.manager.IntentManager;
import com.solviza.pickerview.builder.OptionsPickerBuilder;
import com.solviza.pickerview.listener.OnOptionsSelectListener;
import com.solviza.pickerview.view.OptionsPickerView;
import com.solviza.util.UploadFileTask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CashCropFarmingActivity extends CashCropFarmingPageView {

    public boolean isJumpEdit = false;
    /**
     * Built on the first showMoreClickPopupMenu call and reused after that.
     */
    public PopupWindow mMenuPopup;
    /**
     * Built on the first showDelete call and reused, so later calls only show it again.
     */
    public CommonDialog3 mDeleteDialog;

    /**
     * Opens a single-column picker over data's contents, starting on the row whose content equals
     * the phenophase already shown, and writes the pick into mHttpJson.processLogCrops.
     */
    @Override
    public void displayPhonological(List<DictCropBean> data) {
        super.displayPhonological(data);
        List<String> wrapperListString = Stream.ofNullable(data)
                .map(dictCropBean -> dictCropBean.content)
                .toList();

        String currentContent = mBinding.phonological.getContent();
        // Stays 0, the first row, when nothing is shown yet or the shown text matches no entry.
        // Example: contents [A, B, C] with B shown give 1.
        int indexOf = 0;

        if (ObjectUtils.isNotEmpty(currentContent)) {
            Optional<IntPair<DictCropBean>> optional = Stream.ofNullable(data).findIndexed(new IndexedPredicate<DictCropBean>() {
                @Override
                public boolean test(int index, DictCropBean dictCropBean) {
                    return dictCropBean.getContent().equals(currentContent);
                }
            });
            if (optional.isPresent()) {
                IntPair<DictCropBean> intPair = optional.get();
                indexOf = intPair.getFirst();
            }
        }
        // The picker labels and this list come from the same data in the same order, so options1
        // indexes both.
        final List<DictCropBean> arrayList = data;
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Exceptions are only printed; if the lookup fails, mHttpJson keeps its earlier
                // phenophase.
                try {
                    DictCropBean dictCropBean = arrayList.get(options1);
                    mBinding.phonological.setContent(dictCropBean.getContent());
                    // Concatenation stores the code as text; the submit handler refuses to send
                    // while this stays empty.
                    mHttpJson.processLogCrops.phenophaseId = dictCropBean.getCode() + "";
                    mHttpJson.processLogCrops.phenophaseName = dictCropBean.getContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(3)
                .setSubmitColor(ColorUtils.getColor(R.color.color_13C26B))
                .setCancelColor(ColorUtils.getColor(R.color.color_6c768e))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_13C26B))
                .setTextColorOut(ColorUtils.getColor(R.color.color_C6CAD3))
                .setSelectOptions(indexOf)
                .build();
        pvCustomOptions.setPicker(wrapperListString);
        pvCustomOptions.show();
    }

    /**
     * Observers are bound to this activity's lifecycle, so the latest result reaching LiveData
     * while the activity is inactive is delivered once it becomes active again.
     */
    @Override
    public void onSetupAfter() {
        super.onSetupAfter();

        mViewModel.mDeleteFarmingLiveData.observe(CashCropFarmingActivity.this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> arcResource) {
                // Only SUCCESS and ERROR act; any other status is ignored here.
                switch (arcResource.status) {
                    case SUCCESS:
                        FarmUpdateEvent event = new FarmUpdateEvent();
                        // Type 0 marks a deletion for EventBus subscribers; the save and create
                        // observers post type 1.
                        event.setType(0);

                        EventBus.getDefault().post(event);
                        ToastUtils.showShort("删除成功！");
                        CashCropFarmingActivity.this.finish();
                        break;
                    case ERROR:
                        ToastUtils.showShort("删除失败！");
                        break;
                }
            }
        });

        mViewModel.mUpdateFarmingLiveData.observe(CashCropFarmingActivity.this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> arcResource) {
                switch (arcResource.status) {
                    case SUCCESS:
                        FarmUpdateEvent event = new FarmUpdateEvent();
                        event.setType(1);

                        EventBus.getDefault().post(event);
                        ToastUtils.showShort("保存成功");
                        // Unlike deletion, saving reports RESULT_OK to the caller before
                        // finishing.
                        CashCropFarmingActivity.this.setResult(RESULT_OK);
                        CashCropFarmingActivity.this.finish();
                        break;
                    case ERROR:
                        // The failure text is the Resource's own message, not a fixed string as
                        // for deletion.
                        ToastUtils.showShort(arcResource.message);
                        break;
                }
            }
        });

        mViewModel.mCreateFarmingLiveData.observe(CashCropFarmingActivity.this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> arcResource) {
                switch (arcResource.status) {
                    case SUCCESS:
                        FarmUpdateEvent event = new FarmUpdateEvent();
                        event.setType(1);

                        EventBus.getDefault().post(event);
                        ToastUtils.showShort("提交成功");
                        CashCropFarmingActivity.this.setResult(RESULT_OK);
                        CashCropFarmingActivity.this.finish();
                        break;
                    case ERROR:
                        ToastUtils.showShort(arcResource.message);
                        break;
                }
            }
        });

        // The listener holds this activity and reads its mBinding, mHttpJson and mViewModel at
        // click time.
        mBinding.CommSubmitLayout.setOnClickListener(new CashCropFarmingActivity$4(this));


        mViewModel.mUploadLiveData.observe(this, new Observer<Resource<UploadFileTask.UploadInfo>>() {
            @Override
            public void onChanged(Resource<UploadFileTask.UploadInfo> uploadInfoResource) {
            }
        });
    }

    /**
     * Shows the current text length against 500. For example, 12 characters give 12/500, with 12
     * in color_FF4B49.
     */
    @Override
    public void refreshCountNum() {
        String string1 = String.valueOf(mBinding.edit.getText().length());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(string1);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF4B49));
        // The span is exclusive at its end, so the /500 appended afterwards keeps the default
        // color.
        stringBuilder.setSpan(colorSpan, 0, string1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append("/");
        stringBuilder.append(String.valueOf(500));
        mBinding.tvWordCount.setText(stringBuilder);
    }

    /**
     * Only the positive button starts deletion; the view model's answer arrives through the delete
     * observer registered in onSetupAfter.
     */
    public void showDelete() {
        if (mDeleteDialog == null) {
            mDeleteDialog = new CommonDialog3(CashCropFarmingActivity.this)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "删除")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setMessage("您确定要删除当前农事记录吗？\n" +
                            "记录一旦删除将无法恢复！")
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteFarming();
                        }
                    });
        }
        mDeleteDialog.show();
    }

    /**
     * Shows the menu under root, building it once; every child of layout_popup_menu gets the same
     * listener.
     */
    public void showMoreClickPopupMenu(View root) {
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow(CashCropFarmingActivity.this);
            mMenuPopup.setBackgroundDrawable(new ColorDrawable(0x0));
            // Focusable lets the popup receive key events such as Back while it is shown.
            mMenuPopup.setFocusable(true);
            mMenuPopup.setWidth(SizeUtils.dp2px(108));
            mMenuPopup.setHeight(SizeUtils.dp2px(138));

            FrameLayout layout = new FrameLayout(CashCropFarmingActivity.this);
            // Inflating against a spare FrameLayout without attaching gives the menu layout params
            // from its root; the FrameLayout is not used again.
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(CashCropFarmingActivity.this).inflate(R.layout.layout_popup_menu, layout, false);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first, then dispatches on the clicked child's id; children
                        // matching neither id only close the menu.
                        mMenuPopup.dismiss();

                        if (v.getId() == farwolf.com.amap.R.id.btn_delete) {
                            showDelete();
                        } else if (v.getId() == farwolf.com.amap.R.id.btn_edit) {
                            toEditView();
                        }
                    }
                });
            }
            mMenuPopup.setContentView(viewGroup);
        }
        // Offsets move the menu 68dp left and 7dp up from the anchor's bottom-left corner.
        mMenuPopup.showAsDropDown(root, -SizeUtils.dp2px(68), -SizeUtils.dp2px(7));
    }

    /**
     * A stored false in isHasPermission opens FarmingShowLandActivity instead, while null counts
     * as permitted. With lands already selected, they are written to SPUtils on an IO thread and
     * LandListExActivity is opened; otherwise only the view model's getLandList runs.
     */
    @Override
    public void toSelectLand() {
        if (isHasPermission != null && !isHasPermission) {
            IntentManager.go(CashCropFarmingActivity.this, FarmingShowLandActivity.class);
            return;
        }

        if (ObjectUtils.isNotEmpty(mSelectedLands)) {
            // Loading is switched on before the write and off in onDone once the task ends.
            mViewModel.mLoadingLiveData.postValue(Resource.loading(true));
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                protected void onDone() {
                    super.onDone();
                    mViewModel.mLoadingLiveData.postValue(Resource.success(false));
                }

                @Override
                public String doInBackground() throws Throwable {
                    long t = System.currentTimeMillis();
                    // Rechecked inside the task; an empty selection stores an empty string,
                    // replacing any older JSON.
                    if (ObjectUtils.isNotEmpty(mSelectedLands)) {
                        String json = JSON.toJSONString(mSelectedLands);
                        SPUtils.getInstance().put("selectedLands", json);
                    } else {
                        SPUtils.getInstance().put("selectedLands", "");
                    }

                    if (Debug.debug()) {
                        Log.e("耗时", "SPUtils.put==>程序运行时间：" + (System.currentTimeMillis() - t) + "毫秒");
                    }

                    // Returns the SPUtils key, not the JSON; onSuccess passes that key as the
                    // selectedLands extra.
                    return "selectedLands";
                }

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(CashCropFarmingActivity.this, LandListExActivity.class);
                    intent.putExtra("selectedLands", result);
                    intent.putExtra("extra_request_identifier", mQequestLandIdentifier);
                    intent.putExtra("extra_select_action", 2);
                    intent.putExtra("extra_farm", mFarm);
                    startActivity(intent);
                }
            });

        } else {
            mViewModel.getLandList();
        }
    }

    public void toEditView() {}

    /**
     * Deletes the record identified by mFarmingId; on success the delete observer posts a type-0
     * FarmUpdateEvent and finishes the activity.
     */
    public void deleteFarming() {
        mViewModel.deleteFarming(mFarmingId);
    }

}
