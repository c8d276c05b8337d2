/*
 * Shows a wheel picker of three map tile providers and applies the chosen one. showDialog
 * preselects the provider currently stored in TileServiceJob, and on confirm calls changemapLayer.
 * changemapLayer saves the choice through ArgcMapRepository, then asks TileServiceJob for that
 * provider's tile host. Only after both succeed does it store the provider locally and notify tile
 * observers. If the host lookup fails, the provider that was active before is saved back, and the
 * picker is kept in a field so both the cancel listener and the confirm callback can dismiss it.
 */
package com.solviza.argc.land.creator.ui.dialog.switchmaplayer;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.comm.buryingpoint.IBuryingPointSolutionImpl;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.data.ArgcMapRepository;
import com.solviza.argc.map.tile.config.TileServiceJob;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换地图图层的dialog
 */
public class SwitchMapLayerDialog {

    /**
     * Null until showDialog builds it; each call to showDialog replaces it.
     */
    public OptionsPickerViewCompat<String> iOptionsPickerView;


    /**
     * Does nothing if the context's activity is no longer alive. iOptionsPickerView may be null,
     * and every dismissal checks for that. Each step's LiveData is added to the loading indicator
     * so it follows whichever request is in progress.
     */
    public static void changemapLayer(OptionsPickerViewCompat iOptionsPickerView,   Context context,String type,String iHistoryType) {
        if (ActivityUtils.isActivityAlive(context)) {
            ArgcMapRepository iArgcMapRepository = new ArgcMapRepository();
            ArgcxLoadingIndicator iArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);

            LiveData<Resource<String>> data = iArgcMapRepository.saveAtlas(type);
            iArgcxLoadingIndicator.addSource(data);

            data.observeForever(new Observer<Resource<String>>() {
                @Override
                public void onChanged(Resource<String> resource) {
                    // LOADING states are ignored; only a final SUCCESS or ERROR moves the chain
                    // forward.
                    switch (resource.status) {
                        case SUCCESS: {

                            // Second step: the atlas save succeeded, so fetch the host for the
                            // same provider key.
                            LiveData<Resource<String>> data = TileServiceJob.getInstance().updateMapTileHostByTileServiceProvider(type);

                            iArgcxLoadingIndicator.addSource(data);

                            data.observeForever(new Observer<Resource<String>>() {
                                @Override
                                public void onChanged(Resource<String> resource) {
                                    switch (resource.status) {
                                        case SUCCESS: {//更新地图切片的主机

                                            if (iOptionsPickerView != null) {
                                                iOptionsPickerView.dismiss();
                                            }
                                            //更新地图切片
                                            // The screens rebuild their layers from the saved provider.
                                            TileServiceJob.getInstance().saveTileServiceProvider(type);
                                            // resource.data is the host returned for the provider;
                                            // it is applied before observers are told the provider
                                            // changed.
                                            TileServiceJob.getInstance()
                                                    .updateHost(type, resource.data)
                                                    .obtainTileObservable()
                                                    .notifyTileServiceProviderUpdate(type);
                                            break;

                                        }
                                        case ERROR: {
                                            ToastUtils.showShort(resource.message);

                                            // Rollback: saves iHistoryType, the provider active
                                            // when the dialog opened, so the saved atlas matches
                                            // the provider that stays in use locally.
                                            LiveData<Resource<String>> data = iArgcMapRepository.saveAtlas(iHistoryType);

                                            iArgcxLoadingIndicator.addSource(data);

                                            data.observeForever((resource1) -> {
                                                switch (resource1.status) {
                                                    // The picker closes whether the rollback save
                                                    // succeeds or fails.
                                                    case SUCCESS:
                                                    case ERROR: {

                                                        if (iOptionsPickerView != null) {
                                                            iOptionsPickerView.dismiss();
                                                        }
                                                        break;
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                        case LOADING: {

                                            break;
                                        }
                                    }
                                }
                            });
                            break;

                        }
                        case ERROR: {
                            // The first save failed and TileServiceJob was not touched, so only
                            // the message is shown before closing.
                            ToastUtils.showShort(resource.message);
                            if (iOptionsPickerView != null) {
                                iOptionsPickerView.dismiss();
                            }
                            break;
                        }
                        case LOADING: {

                            break;
                        }
                    }

                }

            });


        }
    }

    /**
     * Uses three visible rows.
     */
    public void showDialog(Context context) {
        showDialog(context, 3);
    }

    public void showDialog(Context context, int visibleItems) {
        // The picker is attached to the activity's content view, so a live Activity is required;
        // any other context returns silently.
        if (!ActivityUtils.isActivityAlive(context) || !(context instanceof Activity)) {
            return;
        }
        // name and type are parallel lists: the picker shows name, and the selected index picks
        // the pair in type whose second value is the provider key.
        final List<String> name = new ArrayList<>();
        name.add("默认地图");
        name.add("ArcGis");
        name.add("中科星图");

        final List<Pair<String, String>> type = new ArrayList<>();
        type.add(Pair.create("默认地图", "tianmap"));
        type.add(Pair.create("ArcGis", "arcgis"));
        type.add(Pair.create("中科星图", "zkxt"));

        String iHistoryType = TileServiceJob.getInstance().obtainTileServiceProvider();

        // Finds the index of the stored provider. If nothing matches, including when no provider
        // is stored, index 0 (tianmap) is preselected. Example: a stored "arcgis" gives index 1.
        final IntPair<Pair<String, String>> intPairPair = Stream.ofNullable(type).findIndexed(new IndexedPredicate<Pair<String, String>>() {
            @Override
            public boolean test(int index, Pair<String, String> value) {
                return value.second.equals(iHistoryType);
            }
        }).orElse(new IntPair<>(0, Pair.create("默认地图", "tianmap")));


        ViewGroup contentView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        OptionsPickerBuilderCompat builder = new OptionsPickerBuilderCompat(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            Pair<String, String> pair = type.get(options1);
            // Records the displayed name of the choice as a button-click event before switching.
            IBuryingPointSolutionImpl.getInstance().handleEvent("ev_button_click", pair.first);
            // The field is read when the callback fires, after build has assigned it, so this
            // dialog's picker is passed on for dismissal.
            changemapLayer(iOptionsPickerView, context, pair.second, iHistoryType);

        }).setTitleText("");


        // Tapping outside does not cancel, and a visibleItems of 0 falls back to 3.
        iOptionsPickerView = builder
                .setSubmitColor(ColorUtils.getColor(R.color.argclib_landcreator_13c26b))
                .setCancelColor(ColorUtils.getColor(R.color.argclib_landcreator_6c768e))
                .setTextColorCenter(ColorUtils.getColor(R.color.argclib_landcreator_13c26b))
                .setTextColorOut(ColorUtils.getColor(R.color.argclib_landcreator_c6cad3))
                .setOuterTextScale(false)
                .addOnCancelClickListener(new CancelClickListener(SwitchMapLayerDialog.this))
                .setCenterLabelSpacing(0)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(3.0f)
                .setContentTextSize(18)
                .setDecorView(contentView)
                .setItemVisibleCount(visibleItems == 0 ? 3 : visibleItems)
                .build();

        iOptionsPickerView.setPicker(name);
        //设置选中的下标
        iOptionsPickerView.setSelectOptions(intPairPair.getFirst());
        iOptionsPickerView.show();
    }

}
