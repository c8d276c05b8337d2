/*
 * Lets the user pick a crop from a tree. Depending on the crop and the launch mode, it returns the
 * crop at once, collects seeding details in a date dialog, or opens a follow-up info screen.
 * Existing planting data arrives through onSetupUI or the farm-crop LiveData observer and is kept
 * in iHttpSubmitJson, which preselects the matching crop and seeds later submissions. The launcher
 * registered in initView brings the info screen's reply back. onSaveLJCropResult turns a
 * successful save into EventBus posts and a result Intent before finishing.
 */
package com.solviza.argcx.cropselect.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.IntPair;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.dialog.LzDateSelectDialog;
import com.solviza.argcx.cropselect.domain.CropselectDomain;
import com.solviza.argcx.cropselect.widget.PageCropLayout;
import com.solviza.argcx.cropselect.widget.PageLoading;
import com.solviza.bean.FarmCrop;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.event.CropChosenEvent;
import com.solviza.event.UpdateFarmCropEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelcCropActivity extends BasicChooseCropActivity {

    /**
     * Registered in initView; onItemCallback skips the info-screen branch while it is still null.
     */
    public ActivityResultLauncher<Intent> iIntentActivityResultLauncher;
    /**
     * True when the tapped crop differs from the one already saved; passed to the info screen as
     * its boolean extra.
     */
    public boolean iCropSelectIsChange;
    /**
     * Current planting record, loaded from the server or the domain fallback, edited by the date
     * dialog and read when building the saved result.
     */
    public LandCropSubmitJson iHttpSubmitJson;

    /**
     * Puts each domain field under its own key and also serializes the whole domain, so the
     * receiver can read either form.
     */
    public static void launch(CropselectDomain domain) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_int", domain.farmSource);
        bundle.putBoolean("bundle_key_is_farmer", domain.isFarmer);
        bundle.putString("bundle_key_farmid", domain.farmId);
        bundle.putString("bundle_key_landid", domain.landId);

        bundle.putSerializable("bundle_key_domain", domain);
        ActivityUtils.startActivity(bundle, SelcCropActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        // On success, stores the farm crop and its submit data and highlights the farm crop's code
        // in the tree; on error, shows the message as a toast.
        iCropViewModel.mZipFarmCropsLiveData.observe(this, (Observer<Resource<Pair<FarmCrop, LandCropSubmitJson>>>) pairResource -> {
            switch (pairResource.status) {
                case SUCCESS:
                    if (pairResource.data != null && null != iPageCropLayout) {
                        iFarmCrop = pairResource.data.first;
                        iHttpSubmitJson = pairResource.data.second;
                        if (iFarmCrop != null) {
                            // A first value of -1 means the code was not found in the tree, so
                            // nothing is selected.
                            IntPair<DictCropBean> selectByCrop = iPageCropLayout.findSelectByCropCode(iFarmCrop.cropCode);
                            if (selectByCrop != null) {
                                int first = selectByCrop.getFirst();
                                DictCropBean crop = selectByCrop.getSecond();
                                if (first != -1) {
                                    try {
                                        // crop.type must parse as an integer; otherwise the
                                        // exception is logged and mFarmSource keeps its previous
                                        // value.
                                        mFarmSource = Integer.parseInt(crop.type);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    iPageCropLayout.findAdapterSelectByCropCode(iFarmCrop.cropCode);
                                }
                            }
                        }
                    }
                    break;
                case ERROR:
                    ToastUtils.showShort(pairResource.message);
                    break;
                default:
                    break;
            }
        });

        // Handles the info screen's reply; only RESULT_OK with a data Intent is acted on.
        iIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        boolean keepSelected = intent.getBooleanExtra("bundle_key_boolean", false);
                        DictCropBean bean = (DictCropBean) intent.getSerializableExtra("bean");
                        // With the keep flag set and no bean returned, this screen also closes
                        // with RESULT_OK and an empty Intent. Whenever a bean comes back, its crop
                        // is reselected in the tree regardless of the flag.
                        if (keepSelected) {
                            if (bean == null) {
                                setResult(Activity.RESULT_OK, new Intent());
                                finish();
                            } else if (iPageCropLayout != null) {
                                iPageCropLayout.findAdapterSelectByCropCode(bean.getCropCode(), true);
                            }
                        } else {
                            if (bean != null && iPageCropLayout != null) {
                                iPageCropLayout.findAdapterSelectByCropCode(bean.getCropCode(), true);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemCallback(DictCropBean cropParent, DictCropBean cropChild, int position) {
        super.onItemCallback(cropParent, cropChild, position);
        // Type "1" gives 2 (info screen), any other type gives 1 (date dialog), and select-only
        // mode overrides both with -1. For example, a child of type "3" outside select-only mode
        // opens the date dialog.
        int uiType = 1;
        if ("1".equals(cropChild.type)) {
            uiType = 2;
        }
        if (iOnlySelectCrop) {
            uiType = -1;
        }
        // 只选择作物时直接返回
        switch (uiType) {
            default:
            case -1: {
                // Posts the crop both as an object and as its JSON string, then closes without
                // setting a result.
                EventBus.getDefault().post(cropChild);
                EventBus.getDefault().post(JSON.toJSONString(cropChild));
                finish();
            }
            return;
            case 1: {
                // setup receives the current iHttpSubmitJson, which may still be null here.
                new LzDateSelectDialog(SelcCropActivity.this) {
                    @Override
                    public void onSubmit(DictCropBean crop, int uiType) {
                        super.onSubmit(crop, uiType);
                        // Reuses the existing record when present, so fields the dialog does not
                        // set, such as id, are kept; a new record is created only when none was
                        // loaded.
                        if (null == SelcCropActivity.this.iHttpSubmitJson) {
                            SelcCropActivity.this.iHttpSubmitJson = new LandCropSubmitJson();
                        }
                        LandCropSubmitJson iHttpSubmitJson = SelcCropActivity.this.iHttpSubmitJson;
                        iHttpSubmitJson.landId = SelcCropActivity.this.landId;
                        iHttpSubmitJson.seedDate = date;
                        iHttpSubmitJson.seedMethod = seedMethod;
                        iHttpSubmitJson.seedMethodName = seedMethodName;
                        iHttpSubmitJson.cropName = crop.getContent();
                        iHttpSubmitJson.cropCode = crop.getCropCode();
                        // Scene 0 saves through the view model; other scenes post a success
                        // straight into mSaveLJLiveData with no network call.
                        if (0 == SelcCropActivity.this.iSenceSource) {
                            SelcCropActivity.this.iCropViewModel.saveCashcrop(iHttpSubmitJson);
                        } else { // 不保存，直接回传成功结果
                            SelcCropActivity.this.iCropViewModel.mSaveLJLiveData.postValue(Resource.success(new Object()));
                        }
                    }
                }.setup(iHttpSubmitJson).setup(cropChild, uiType).show();
            }
            return;
            case 2: {
                // Does nothing while the launcher is not registered.
                if (null != iIntentActivityResultLauncher) {
                    Intent intent = new Intent(this, CropselectJzCropInfoActivity.class);
                    // Builds a fresh record for the info screen, carrying over only age, plant
                    // count, variety and id from the existing one.
                    LandCropSubmitJson submitJson = new LandCropSubmitJson();
                    if (null != iHttpSubmitJson) {
                        submitJson.age = iHttpSubmitJson.age;
                        submitJson.plantNum = iHttpSubmitJson.plantNum;
                        submitJson.varietyCode = iHttpSubmitJson.varietyCode;
                        submitJson.varietyName = iHttpSubmitJson.varietyName;
                        submitJson.id = iHttpSubmitJson.id;
                        //更换了作物
                        iCropSelectIsChange = !ObjectUtils.equals(iHttpSubmitJson.cropCode, cropChild.getCropCode() + "");
                        intent.putExtra("bundle_key_boolean", iCropSelectIsChange);
                    }

                    submitJson.landId = landId;
                    // Appending an empty string stores the code as text.
                    submitJson.cropCode = cropChild.cropCode + "";
                    submitJson.cropName = cropChild.getContent();

                    intent.putExtra("bean", submitJson);
                    intent.putExtra("bundle_key_sence", iSenceSource);
                    iIntentActivityResultLauncher.launch(intent);
                }
            }
        }
    }

    @Override
    public void setupPageLoading() {
        if (null != iBinding) {
            // The loading overlay fills the frame layout and follows mZipLandCropsLiveData, not
            // the farm-crops stream observed in initView.
            new PageLoading(this).attach(iBinding.iFrameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).addSource(iCropViewModel.mZipLandCropsLiveData);
        }
    }

    @Override
    public void onSetupUI(List<DictCropBean> loadCropTree, LandCropSubmitJson landCropSubmitJson) {
        super.onSetupUI(loadCropTree, landCropSubmitJson);
        iHttpSubmitJson = landCropSubmitJson;

        // When no record was loaded and the scene is 1 or only a crop is being picked, falls back
        // to the record passed in the launch domain.
        if (null == landCropSubmitJson && (1 == iSenceSource || iOnlySelectCrop)) {
            if (null != iCropselectDomain && iCropselectDomain.iLandCropSubmitJson != null) {
                iHttpSubmitJson = iCropselectDomain.iLandCropSubmitJson;
            }
        }

        // Same preselection as the farm-crop observer, using the record's crop code.
        if (null != iHttpSubmitJson && iPageCropLayout != null) {
            IntPair<DictCropBean> selectByCrop = iPageCropLayout.findSelectByCropCode(iHttpSubmitJson.cropCode);
            if (selectByCrop != null) {
                int first = selectByCrop.getFirst();
                DictCropBean crop = selectByCrop.getSecond();
                if (first != -1) {
                    try {
                        mFarmSource = Integer.parseInt(crop.type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iPageCropLayout.findAdapterSelectByCropCode(iHttpSubmitJson.cropCode);
                }
            }
        }
    }

    @Override
    protected void onSaveLJCropResult(Resource<Object> resource) {
        switch (resource.status) {
            case SUCCESS:
                // The toast appears only in scene 0, the case that saved through the view model.
                if (0 == iSenceSource) {
                    ToastUtils.showShort("保存成功");
                }
                // Without a record, the screen finishes with no result set, so the caller receives
                // RESULT_CANCELED.
                if (null != iHttpSubmitJson) {
                    FarmCrop farmCrop = new FarmCrop();
                    farmCrop.farmId = farmId;
                    farmCrop.cropCode = iHttpSubmitJson.cropCode;
                    farmCrop.cropName = iHttpSubmitJson.cropName;
                    farmCrop.seedDate = iHttpSubmitJson.seedDate;
                    farmCrop.seedMethod = iHttpSubmitJson.seedMethod;
                    farmCrop.seedMethodName = iHttpSubmitJson.seedMethodName;
                    CropChosenEvent event = new CropChosenEvent();
                    event.crop = farmCrop;
                    EventBus.getDefault().post(event);
                    // Scene 1 also receives the raw record through EventBus.
                    if (1 == iSenceSource) {
                        EventBus.getDefault().post(iHttpSubmitJson);
                    }
                    EventBus.getDefault().post(new UpdateFarmCropEvent(farmId, iHttpSubmitJson, iSenceSource));
                    Intent intent = new Intent();
                    intent.putExtra("extra_date", iHttpSubmitJson.seedDate);
                    intent.putExtra("extra_seed_method", iHttpSubmitJson.seedMethod);
                    intent.putExtra("extra_seed_method_name", iHttpSubmitJson.seedMethodName);
                    intent.putExtra("extra_crop_name", iHttpSubmitJson.cropName);
                    intent.putExtra("extra_crop_code", iHttpSubmitJson.cropCode);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            case ERROR:
                // Falls back to a fixed message when the error carries none; the screen stays
                // open.
                ToastUtils.showShort(ObjectUtils.isEmpty(resource.message) ? "保存失败" : resource.message);
                break;
            default:
                break;
        }

    }
}
