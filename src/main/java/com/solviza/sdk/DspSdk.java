/*
 * Opens the cooperation web page for a crop. launch() reads the crop name from the current user's
 * farm; without a farm or crop it falls back to jumpDsp, a dialog where the user picks a crop.
 * With a crop, it fetches the crop dictionary through HnCommVM and searches the third level of the
 * tree for an item whose content equals that name. It opens the page only when that item's type is
 * "1" or "0". openDsp builds a titled web page for a link, and openJzDsp skips the lookup.
 */
package com.solviza.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argcx.cropselect.bean.DictCropBean;
import com.solviza.argcx.cropselect.dialog.SelectCropDialog;
import com.solviza.manager.BaseConfig;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.hn.HnCommVM;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.List;

/**
 * DSP SDK 入口
 */
public class DspSdk implements Sdk {

    /**
     * 正式baseUrl
     */
    public static final String DSP_RELEASE_BASE_URL = "https://zf.agri.example/";

    public static final String DSP_DEBUG_BASE_URL = "https://uatzf.agri.example/";

    public static final String DSP_JZ_POSTFIX = "dsp/zhinong/index.html";
    public static final String DSP_JZ_POSTFIX_X = "dsp_jz/zhinong/index.html";
    public static final String DSP_LZ_POSTFIX = "dsp/zhinong/index.html";

    public static void launch(Context context) {

        // The click is recorded before any check, so it counts even when nothing opens.
        UMEvent.evButtonClick("click_map_hezuo");

        Farm argcFarm = UserManager.getInstance().getFarm(Utils.getApp());
        // A null farm or an empty crop name goes to the picker dialog instead of the lookup. This
        // path skips the liveness check below, and jumpDsp checks before showing.
        if (null == argcFarm || ObjectUtils.isEmpty(argcFarm.cropName)) {
            if (Debug.debug()) {
                Log.d("dsp", "作物为空!!! 农场为空!!!");
            }

            jumpDsp(context);
            return;
        }

        final String cropName = argcFarm.cropName;
        // With a crop but no live context, the method returns without fetching.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        final ArgcxLoadingIndicator mLoadingIndicator = new ArgcxLoadingIndicator(context);
        final HnCommVM hnCommVM = new HnCommVM();
        // Each call creates its own indicator, view model and observer, so one call's result never
        // reaches another call's observer.
        mLoadingIndicator.addSource(hnCommVM.mLJLiveData);
        hnCommVM.mLJLiveData.observeForever(new Observer<Resource<List<DictCropBean>>>() {
            @Override
            public void onChanged(Resource<List<DictCropBean>> listResource) {
                switch (listResource.status) {

                    case SUCCESS:
                        String baseUrlX;

                        baseUrlX = BaseConfig.isReleasePro() ? DSP_RELEASE_BASE_URL : DSP_DEBUG_BASE_URL;

                        // The link is the environment base plus DSP_JZ_POSTFIX, then "?cropName="
                        // followed by the name exactly as stored on the farm.
                        String baseUrl = baseUrlX + DSP_JZ_POSTFIX;

                        // 在三级作物中查找当前作物
                        Optional<DictCropBean> cropType = Stream
                                .ofNullable(listResource.data)
                                .flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                    @Override
                                    public Stream<DictCropBean> apply(DictCropBean dictCropBean) {
                                        // Null lists at either level become empty streams, so
                                        // missing branches are skipped without throwing, and only
                                        // third-level items reach the filter.
                                        return Stream.ofNullable(dictCropBean.getTwoCropList())
                                                .flatMap(new Function<DictCropBean, Stream<DictCropBean>>() {
                                                    @Override
                                                    public Stream<DictCropBean> apply(DictCropBean dictCropBean) {
                                                        return Stream.ofNullable(dictCropBean.getThreeCropList());
                                                    }
                                                });
                                    }
                                })
                                .filter(new Predicate<DictCropBean>() {
                                    @Override
                                    public boolean test(DictCropBean dictCropBean) {
                                        // cropName is non-empty here because of the earlier check,
                                        // so an item with null content simply fails to match.
                                        // findFirst keeps the earliest match in list order.
                                        return cropName.equals(dictCropBean.getContent());
                                    }
                                })
                                .findFirst();

                        if (cropType.isPresent()) {
                            DictCropBean dictCropBean = cropType.get();
                            String type = dictCropBean.type;

                            // Types "1" and "0" build the same link. Any other type, like a
                            // missing match, shows the data-error toast.
                            if ("1".equals(type)) {
                                openDsp(baseUrl + "?cropName=" + cropName);
                            } else if ("0".equals(type)) {
                                openDsp(baseUrl + "?cropName=" + cropName);
                            } else {
                                ToastUtils.showShort("数据异常,请稍后重试");
                            }
                        } else {
                            ToastUtils.showShort("数据异常,请稍后重试");
                        }
                        break;
                    case ERROR:
                        // The error message from the resource is shown as is.
                        ToastUtils.showShort(listResource.message);
                        break;
                    default:
                        break;
                }

                // When Debug.debug() is true, every status is logged as JSON, including those the
                // switch ignores.
                if (Debug.debug()) {
                    Log.i("dsp", "[" + JSON.toJSONString(listResource) + "]");
                }
            }
        });
        hnCommVM.fetchLJCrops();
    }

    private static void openDsp(String link) {
        if (Debug.debug()) {
            Log.d("dsp", "dsp链接[" + link + "]");
        }

        // The page has a fixed bold title, a back button and a CommArgcWebJsObject for its
        // scripts, and loads the link unchanged.
        new WebPageBuilderCompat()
                .setTitleIsBold(true)
                .setHideTitleBar(false)
                .setEnableBack(true)
                .setTitle("MAP合作")
                .setFitSystemWindow(true)
                .setJsObject(new CommArgcWebJsObject())
                .setUrl(link)
                .buildPage();
    }

    private static void jumpDsp(final Context context) {
        // A null context exits before the dialog is built. A dead context still builds the dialog,
        // but show() is skipped at the end.
        if (null == context) {
            return;
        }
        SelectCropDialog mSelectCropDialog = new SelectCropDialog(context) {

            @Override
            public void onSubmit(DictCropBean cropBean) {
                super.onSubmit(cropBean);
                // A null selection opens nothing.
                if (cropBean != null) {
                    String baseUrlX;

                    baseUrlX = BaseConfig.isReleasePro() ? DSP_RELEASE_BASE_URL : DSP_DEBUG_BASE_URL;

                    String jz = baseUrlX + "dsp/zhinong/index.html";
                    // Both branches give the same path, so the type does not change the link.
                    // Example: picking a crop whose content is X opens the base, then the path,
                    // then "?cropName=X".
                    if ("1".equals(cropBean.type)) {
                        jz = baseUrlX + "dsp/zhinong/index.html";
                    }
                    String urlLink = jz + "?cropName=" + cropBean.getContent();
                    openDsp(urlLink);
                }
            }
        };

        mSelectCropDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog and consumes the key; other keys keep their default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mSelectCropDialog.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive and negative buttons only dismiss the dialog; the page opens from
                // onSubmit.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                }
            }
        });
        if (ActivityUtils.isActivityAlive(context)) {
            mSelectCropDialog.show();
        }
    }


    /**
     * Opens the page for a given name without the dictionary lookup or type check. Any name is
     * placed in the link, and a null name becomes the text "null".
     */
    public static void openJzDsp(String cropName) {
        String baseUrlX;

        baseUrlX = BaseConfig.isReleasePro() ? DSP_RELEASE_BASE_URL : DSP_DEBUG_BASE_URL;

        String baseUrl = baseUrlX + "dsp/zhinong/index.html";

        String urlLink = baseUrl + "?cropName=" + cropName;
        openDsp(urlLink);
    }
}
