/*
 * Backs a land list screen in which lands can be filtered by group and selected across groups.
 * listLandGroup fills landGroups and the groups list, and listLand fills lands for the current
 * landGroup. Both read the local database when offline lands are enabled and there is no network;
 * otherwise they ask the sample or real repository, depending on the farm. Selection is kept in
 * selectedLands, one map per group plus one under allGroup that holds every selected land. Each
 * change to it is followed by updateSelectInfo, which recomputes the count and area shown to the
 * user.
 */
package com.solviza.argc.land.creator.vm;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.PagedData;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.data.MapLandRepository;
import com.solviza.argc.land.creator.data.SampleFarmRepository;
import com.solviza.argc.land.creator.data.db.LandDao;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * init must be called before listing, because the listing methods read farm.id and the offline
 * flag it sets.
 */
public class LandListViewModel extends BaseViewModel {
    public Farm farm;
    @Bindable
    public SingleSourceLiveData<Resource<FarmLandGroupInfo>> landGroups = new SingleSourceLiveData<>();
    @Bindable
    public SingleSourceLiveData<Resource<PagedData<LandVo>>> lands = new SingleSourceLiveData<>();
    @Bindable
    public MutableLiveData<LandGroupVo> landGroup = new MutableLiveData<>();
    @Bindable
    public JSONObject selectInfo = new JSONObject();
    public SingleSourceLiveData<Resource<LandGroupVo>> saveLandGroup = new SingleSourceLiveData<>();
    /**
     * Keyed by group; each value maps landId to land, so selecting the same land twice keeps one
     * entry.
     */
    public Map<LandGroupVo, Map<String, LandVo>> selectedLands = new HashMap<>();
    protected MapLandRepository landRepository = new MapLandRepository();
    protected SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();
    /**
     * Sentinel group meaning "no group filter", with id -1. It is kept by reference in groups and
     * reused as the key of the all-lands selection map.
     */
    protected final LandGroupVo allGroup = new LandGroupVo();
    protected List<LandGroupVo>  groups;
    private boolean showOfflineLands;

    /**
     * Falls back to allGroup when no group is chosen. Returns null if nothing has been selected
     * under that group yet.
     */
    public Map<String, LandVo> getSelectedLands() {
        LandGroupVo group = landGroup.getValue();
        if (group == null) {
            group = allGroup;
        }
        return selectedLands.get(group);
    }

    /**
     * groups starts with only allGroup, so a group picker has an entry before any group list
     * loads.
     */
    public LandListViewModel() {
        allGroup.id = -1;
        allGroup.name = "全部分组";
        groups = new ArrayList<>();
        groups.add(allGroup);
    }

    public void init(Farm farm, boolean showOfflineLands) {
        this.farm = farm;
        allGroup.farmId = farm.id;
        this.showOfflineLands = showOfflineLands;
    }

    public void loadAbnormalGeometry() {

    }

    /**
     * Checks only the allGroup map, so a land counts as selected whichever group it was picked
     * under.
     */
    public boolean isSelected(LandVo land) {
        Map<String, LandVo> selected = selectedLands.get(allGroup);
        return selected != null && selected.containsKey(land.landId);
    }

    public void listLand(int pageNo) {
        LandGroupVo group = landGroup.getValue();

        Integer groupId = null;
        // groupId stays null for allGroup or no choice, so the request carries no group id.
        if (group != null && !ObjectUtils.equals(group, allGroup)) {
            groupId = group.id;
        }
        String token = AppConfigHolder.getInstance().getConfig().znToken;
        // The offline path is taken only when offline lands were enabled in init; otherwise a
        // missing network still goes to the repository.
        if (showOfflineLands && !NetworkUtils.isConnected()) {
            LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
            List<Land> localLands = null;
            // Local lands are filtered by group name, not id, because the database query here
            // takes the name.
            if (group != allGroup && group != null) {
                localLands = landDao.getAll(farm.id, group.name);
            } else {
                localLands = landDao.getAll(farm.id);
            }

            // The whole local result is wrapped as a single page, page 1 of 1.
            PagedData<LandVo> pagedData = new PagedData<>();
            pagedData.list = Stream.ofNullable(localLands).map(LandVo::createFrom).toList();
            pagedData.page = 1;
            pagedData.totalCount = localLands.size();
            pagedData.pagesCount = 1;
            lands.setValue(Resource.success(pagedData));

            this.notifyPropertyChanged(BR.lands);
        } else {
            // Integer.MAX_VALUE is passed as the page size, so each request asks for all of the
            // farm's lands in one page.
            LiveData<Resource<PagedData<LandVo>>> listLand =
                    farm.isSample() ?
                            sampleFarmRepository.listLand(pageNo, Integer.MAX_VALUE, groupId, null,
                                    farm.id, token)
                            : landRepository.listLand(pageNo, Integer.MAX_VALUE, groupId, null,
                            farm.id, token);
            lands.setSource(listLand, resource -> {
                lands.setValue(resource);
                this.notifyPropertyChanged(BR.lands);
            });
        }


    }

    public void listLandGroup() {
        if (showOfflineLands && !NetworkUtils.isConnected()) {
            LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
            List<Land> lands = landDao.getAll(farm.id);
            // Builds one group per distinct landGroupName found among the local lands. A group is
            // marked default when its name equals the configured default name.
            groups = Stream.ofNullable(lands)
                    .distinctBy(land -> land.landGroupName)
                    .map(land -> {
                        String defaultName = LandCreatorComponent
                        .getInstance().getConfig().defaultGroupName;
                        LandGroupVo group = new LandGroupVo();
                        group.farmId = land.farmId;
                        group.name = land.landGroupName;
                        group.landDefault = Objects.equals(defaultName, group.name);
                        return group;
                    }).toList();
            // allGroup is put at index 0 so it always heads the picker.
            groups.add(0, allGroup);

            FarmLandGroupInfo farmLandGroupInfo = new FarmLandGroupInfo();
            farmLandGroupInfo.farmId = farm.id;
            // Sums the string areas, e.g. "1.5" and "2.25" give 3.75. Lands with no area are
            // skipped.
            farmLandGroupInfo.landArea = Stream.ofNullable(lands).reduce(0.0,
                    (pre, rec) -> ObjectUtils.isEmpty(rec.landArea) ? pre
                            : pre + Double.parseDouble(rec.landArea));
            // Count and area cover all local lands of the farm, not one group.
            farmLandGroupInfo.landCount = lands.size();
            landGroups.setValue(Resource.success(farmLandGroupInfo));
            notifyPropertyChanged(BR.landGroups);
        } else {
            String token = AppConfigHolder.getInstance().getConfig().znToken;
            LiveData<Resource<FarmLandGroupInfo>> farmLandGroupInfo =
                    farm.isSample() ? sampleFarmRepository.getFarmLandGroupInfo(farm.id, token) :
                            landRepository.getFarmLandGroupInfo(farm.id, token);
            landGroups.setSource(farmLandGroupInfo, resource -> {
                // Only a successful response with data is changed; other results are passed on as
                // they came.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    if (resource.data.landGroups == null) {
                        resource.data.landGroups = new ArrayList<>();
                    }
                    // Added to the response's own list, so landGroups observers also see allGroup
                    // first.
                    resource.data.landGroups.add(0, allGroup);

                    groups = Stream.ofNullable(resource.data.landGroups)
                            .peek(group -> {
                                if (group.landDefault) {
                                    group.name = LandCreatorComponent
                                            .getInstance().getConfig().defaultGroupName;
                                }
                            })
                            .map(group -> group == allGroup ? allGroup : LandGroupVo.createFrom(group))
                            .toList();
                }
                landGroups.setValue(resource);
                this.notifyPropertyChanged(BR.landGroups);
            });
        }
    }

    public void saveLandGroup(LandGroupVo group) {
        String token = AppConfigHolder.getInstance().getConfig().znToken;


        LiveData<Resource<LandGroupVo>> insertLandGroup =
                farm.isSample() ?
                        sampleFarmRepository
                                .saveLandGroup(group.id, group.name, group.farmId, token)
                        : landRepository
                        .saveLandGroup(group.id, group.name, group.farmId, token);
        saveLandGroup.setSource(insertLandGroup, resource -> {
            // After a successful save, the new name is copied onto every cached group with the
            // same id and onto the group keys of selectedLands, so the labels stay current without
            // a reload.
            if (resource.status == Status.SUCCESS) {
                //修改所有已经存在的关联对象
                Stream.of(groups)
                        .filter(i -> Objects.equals(i.id, group.id))
                        .forEach(i -> i.name = group.name);

                Stream.of(selectedLands)
                        .filter(entry -> ObjectUtils.equals(entry.getKey().id, group.id))
                        .forEach(entry -> entry.getKey().name = group.name);
            }
            saveLandGroup.setValue(resource);
        });
    }

    public void setLandGroup(LandGroupVo group) {
        // Notifies only on a real change, which avoids a needless refresh when the same group is
        // picked again.
        if (!ObjectUtils.equals(group, landGroup.getValue())) {
            landGroup.setValue(group);
            this.notifyPropertyChanged(BR.landGroup);
        }
    }

    /**
     * Marks each land selected and records it without recomputing the summary each time, then
     * updates the summary once at the end.
     */
    public void setSelectedLands(final List<LandVo> landVos) {
        for (LandVo land : landVos) {
            land.selected = true;
            updateSelectState(land, false);
        }
        updateSelectInfo();
    }

    /**
     * Summarises the current group's selection, or the selection under allGroup when no group is
     * chosen. Lands without an area add nothing. For example, areas "1.5" and "2.256" sum to
     * 3.756, which the "#.##" pattern shows as "3.76"; an empty selection gives count 0 and area
     * "0".
     */
    public void updateSelectInfo() {
        LandGroupVo group = landGroup.getValue();
        if(group == null){
            group = allGroup;
        }
        Map<String, LandVo> groupMap = selectedLands.get(group);
        selectInfo.put("count", groupMap == null ? 0 : groupMap.size());
        Double area = Stream.ofNullable(groupMap).map(Map.Entry::getValue)
                .reduce(0.0, (pre, rec) -> {
                    String landArea = rec.landArea;
                    if(landArea == null){
                        return pre;
                    }else{
                        return pre + Double.parseDouble(landArea);
                    }
                });
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        selectInfo.put("area", decimalFormat.format(area));
        this.notifyPropertyChanged(BR.selectInfo);
    }

    public void updateSelectState(final LandVo land,boolean autoUpdateSelectInfo) {
        LandGroupVo group = landGroup.getValue();
        // Under the all-group view, the land's own group is rebuilt from its landGroupName,
        // landGroupId and farmId. This key finds an existing entry only if LandGroupVo's equals
        // and hashCode agree on those fields.
        if (group == null || group == allGroup) {
            group = new LandGroupVo();
            group.name = land.landGroupName;
            group.id = land.landGroupId;
            group.farmId = land.farmId;
        }
        Map<String, LandVo> checkedMap = selectedLands.get(group);
        Map<String, LandVo> allMap = selectedLands.get(allGroup);
        if (checkedMap == null) {
            checkedMap = new HashMap<>(8);
            selectedLands.put(group, checkedMap);
        }
        if (allMap == null) {
            allMap = new HashMap<>(8);
            selectedLands.put(allGroup, allMap);
        }
        // Each change is applied to both the group map and the allGroup map, keeping the all-lands
        // map a union of every group's selection.
        if (land.selected) {
            checkedMap.put(land.landId, land);
            allMap.put(land.landId, land);
        } else {
            checkedMap.remove(land.landId);
            allMap.remove(land.landId);
        }
        if(autoUpdateSelectInfo){
            updateSelectInfo();
        }
    }

    /**
     * Batch form: applies each land's own selected flag, then recomputes the summary once.
     */
    public void updateSelectState(final List<LandVo> landVos){
        for (LandVo land : landVos) {
            updateSelectState(land,false);
        }
        updateSelectInfo();
    }

    public List<LandGroupVo> getGroups() {
        return groups;
    }
}
