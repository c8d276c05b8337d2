/*
 * Holds the state of a screen that draws or edits a single land on the map, building on the farm
 * and land kept by FarmLandViewModel. init decides from the land whether this is an edit or a new
 * drawing and records the starting geometry so that later changes can be detected. listLand loads
 * the farm's other lands, from local storage when offline. listLandGroups loads the groups offered
 * for the land, falling back to one default group, and selects the group the land is in. The
 * setters write the user's choices straight onto the shared land and notify the binding.
 */
package com.solviza.argc.land.creator.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.BatchSaveLandReq;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.MultiPolygon;

import java.util.List;

public class PlotLandViewModel extends FarmLandViewModel {

    /**
     * Event types returned by getLandEventType, chosen in init.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_CHANGE = 2;
    public static final int TYPE_CREATE_WITHOUT_FARM = 3;
    @Bindable
    public SingleSourceLiveData<Resource<List<LandGroup>>> landGroups;
    public LandCreatorConfig.PlotConfig config;
    protected boolean editMode;
    protected int landEventType;
    /**
     * JSON string of the land's coordinates when init ran, or null when it had no geometry.
     */
    private String mOriginLandPolygon;

    public PlotLandViewModel() {
        landGroups = new SingleSourceLiveData();
    }


    /**
     * Results are delivered through mBatchLandSubmitLiveData.
     */
    public void aiBachSaveLand(BatchSaveLandReq req) {
        LiveData<Resource<String>> listLiveData = mLandRepository.aiBachSaveLand(req);
        mBatchLandSubmitLiveData.setSource(listLiveData);
    }

    /**
     * Marked both default and selected, so a screen with only this group already has it chosen.
     */
    protected LandGroup createDefaultGroup() {
        LandGroup group = new LandGroup();
        group.name = LandCreatorComponent.getInstance().getConfig().defaultGroupName;
        group.landDefault = true;
        group.selected = true;
        return group;
    }

    public void init(@NonNull Farm farm, @NonNull Land land, LandCreatorConfig.PlotConfig plotConfig) {
        super.init(farm, land);
         // Edit mode means the land is not local, or is a local one with a positive localId. A new
         // local land with localId 0 is a fresh drawing.
         editMode = !land.isLocal() || land.localId > 0;
        // A land drawn in a farm belongs to it: its groups are the farm's and it is saved there.
        if (!editMode && land.farmId == null) {
            land.farmId = farm.id;
        }
         MultiPolygon multiPolygon = land.geometry;
        mOriginLandPolygon = multiPolygon == null ? null : JSON.toJSONString(multiPolygon.coordinates);
        // For example, a fresh drawing in a farm with no id gives TYPE_CREATE_WITHOUT_FARM, and
        // any edit gives TYPE_CHANGE.
        landEventType = editMode ? TYPE_CHANGE : farm.id == null ? TYPE_CREATE_WITHOUT_FARM : TYPE_CREATE;
        this.config = plotConfig;
        notifyPropertyChanged(BR.editMode);
    }

    /**
     * Compares coordinates as JSON strings, so any change in a point, or in point order, counts as
     * different.
     */
    public boolean isGeometryTheSame(Land srcLand) {
        String compared = JSON.toJSONString(srcLand.geometry.coordinates);
        return ObjectUtils.equals(compared, mOriginLandPolygon);
    }


    /**
     * 获取农场地块
     */
    @Override
    public void listLand() {
        // Without a farm id there are no farm lands to show, and lands is left unchanged.
        if(farm == null || farm.id == null){
            return;
        }
        String token = AppConfigHolder.getInstance().getConfig().znToken;
        if(!NetworkUtils.isConnected()){
            List<Land> lands = LandCreatorComponent.getInstance().getLocalLands(farm.id);
            this.lands.setValue(Resource.success(lands));
        }else{

            LiveData<Resource<List<Land>>> landsLiveData = farm.isSample() ?
                    sampleFarmRepository.listLandInMap(farm.id, token) :
                    mLandRepository.listLandInMap(farm.id, token);
            lands.setSource(landsLiveData);
        }
    }

    /**
     * 获取农场地块分组
     */
    public void listLandGroups() {

        //地块没有绑定农场，只有默认分组
        if(land.farmId ==  null){
            // The land belongs to no farm, so no request is made.
            Resource<List<LandGroup>> data = Resource.success(Stream.of(createDefaultGroup())
                    .toList());
            landGroups.setValue(data);
            this.notifyPropertyChanged(BR.landGroups);
            return;
        }

        LiveData<Resource<List<LandGroup>>> listLandGroup =
                farm.isSample() ? sampleFarmRepository.listLandGroup(land.farmId, land.token) :
                        mLandRepository.listLandGroup(land.farmId, land.token);
        landGroups.setSource(listLandGroup, resource -> {

            // An error result is turned into success with the default group, so the screen always
            // gets a group to choose.
            if(resource.status == Status.ERROR){
                //错误不抛出
                resource = Resource.success(Stream.of(createDefaultGroup())
                        .toList());
            }else if (resource.status == Status.SUCCESS) {
                final List<LandGroup> data = resource.data;
                if (data != null) {
                    if (ObjectUtils.isEmpty(data)) {  //分组为空，添加默认分组
                        resource = Resource.success(Stream.of(createDefaultGroup())
                                .toList());
                    } else {
                        String name = LandCreatorComponent
                                .getInstance().getConfig().defaultGroupName;
                        boolean groupFound = false;
                        for (LandGroup group : data) {
                            //修改地块分组默认名称
                            if(group.landDefault){
                                group.name = name;
                            }
                            //选中地块所在的分组
                            final Land land = this.land;
                            // Only the first group containing the land is selected, and its id is
                            // copied onto the land.
                            if(!groupFound && land.isInGroup(group)){
                                land.landGroupId = group.id;
                                group.selected = true;
                                groupFound = true;
                            }
                        }
                    }

                } else { //没有分配地块分组，添加默认分组
                    resource = Resource.success(Stream.of(createDefaultGroup())
                            .toList());
                }
            }
            landGroups.setValue(resource);
            this.notifyPropertyChanged(BR.landGroups);
        });
    }

    public void notifyLandChange() {
        notifyPropertyChanged(BR.land);
        notifyPropertyChanged(BR.editMode);
    }

    public void setLandArea(String area) {
        land.landArea = area;
        notifyPropertyChanged(BR.land);
    }

    public void setLandGroup(LandGroup group) {
        land.landGroupId = group.id;
        land.landGroupName = group.name;
        notifyPropertyChanged(BR.land);
    }

    public void setLandName(String name) {
        land.landName = name;
        notifyPropertyChanged(BR.land);
    }

    public Farm getFarm() {
        return farm;
    }

    public int getLandEventType() {
        return landEventType;
    }

    /**
     * Notified from init and notifyLandChange.
     */
    @Bindable
    public boolean isEditMode() {
        return editMode;
    }
}
