/*
 * Backs the land list screen: it loads the farm's land groups, keeps the selected group and loads
 * that group's lands, and also fetches the farm archive, renames groups, restores lands and looks
 * up abnormal fields. init must run first, since the loaders read mFarm. When offline lands are
 * enabled and there is no network, groups and lands are built from the local land database instead
 * of the server. A finished group load triggers a land reload, with flag "0", through the mediator
 * source wired in the constructor while lands is observed, and each land reload replaces the
 * previous source so only the latest response reaches lands.
 */
package com.solviza.activity.land.vm;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.FieldAbnormalBean;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.data.MapLandRepository;
import com.solviza.argc.land.creator.data.db.LandDao;
import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.manager.UserManager;
import com.solviza.repository.AbnormalRepository;
import com.solviza.repository.FarmRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyLandListViewModel extends BaseViewModel {
    public Farm mFarm;

    /**
     * getLandWithDelList takes one of these as its flag; the automatic reload after group loading
     * uses "0".
     */
    public static String TYPE_SHOW_LAND_FLAG_0 = "0";
    public static String TYPE_SHOW_LAND_FLAG_1 = "1";

    /**
     * 农场档案
     */
    public SingleSourceLiveData<Resource<FarmArchive>> farmArchivesResult = new SingleSourceLiveData<>();

    /**
     * 地块分组列表
     */
    @Bindable
    public SingleSourceLiveData<Resource<FarmLandGroupInfo>> landGroups = new SingleSourceLiveData<>();

    /**
     * 当前选择的地块分组
     */
    @Bindable
    public MutableLiveData<LandGroupVo> landGroup = new MutableLiveData<>();

    /**
     * 地块列表
     */
    @Bindable
    public MediatorLiveData<Resource<LandWithDelListBean<LandWithDelBean>>> lands = new MediatorLiveData<>();

    /**
     * 保存地块分组
     */
    public SingleSourceLiveData<Resource<LandGroupVo>> saveLandGroup = new SingleSourceLiveData<>();

    /**
     * 还原数据
     */
    public SingleSourceLiveData<Resource<Object>> restoreLand = new SingleSourceLiveData<>();

    private final FarmRepository mFarmRepository = new FarmRepository();
    private final MapLandRepository landRepository = new MapLandRepository();
    protected AbnormalRepository abnormalRepository = new AbnormalRepository();
    protected SampleFarmRepository sampleFarmRepository = new SampleFarmRepository();

    /**
     * Pseudo group covering every land; its id -1 is never sent, because getLandWithDelList turns
     * it into a null group id.
     */
    public final LandGroupVo allGroup = new LandGroupVo();
    public List<LandGroupVo> getGroups() {
        return groups;
    }

    /**
     * Rebuilt on each successful or offline group load, with allGroup placed first.
     */
    public List<LandGroupVo> groups;

    /**
     * Group for deleted lands, with a null id and isDel set; nothing in this class adds it to
     * groups.
     */
    public final LandGroupVo delGroup;

    public MyLandListViewModel() {
        allGroup.id = -1;
        allGroup.name = "全部分组";
        groups = new ArrayList<>();
        groups.add(allGroup);
        delGroup = new LandGroupVo();
        delGroup.id = null;
        delGroup.name = "已删除";
        delGroup.isDel = true;
        // Lands reload when group loading ends with any status other than LOADING, so an error
        // still shows the lands; this source stays attached for the view model's life.
        lands.addSource(landGroups, farmLandGroupInfoResource -> {
            if (farmLandGroupInfoResource.status != Status.LOADING) {
                getLandWithDelList(TYPE_SHOW_LAND_FLAG_0);
            }
        });

    }

    public void getFarmArchives() {
        LiveData<Resource<FarmArchive>> liveData = mFarm.isSample()?sampleFarmRepository.getFarmArchives(mFarm.id):mFarmRepository.getFarmArchives(mFarm.id);
        // The callback copies each resource into the holder, so observers of farmArchivesResult
        // see the repository's states as they arrive.
        farmArchivesResult.setSource(liveData,resource -> farmArchivesResult.setValue(resource));
    }

    public void getLandWithDelList(String showLandFlag) {
        // Detach the previous request first, so a slow earlier response cannot overwrite a newer
        // one.
        if (landsSource != null) lands.removeSource(landsSource);
        LandGroupVo select = landGroup.getValue();
        // No selection and the all group both mean a null group id; selecting a group with id 7
        // sends 7.
        Integer landGroupId = select == null || ObjectUtils.equals(select, allGroup)
                ? null : select.id;
        // The offline path reads the database on the calling thread and sets lands at once,
        // marking that there are no deleted lands.
        if (showOfflineLands && !NetworkUtils.isConnected()) {
            LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
            // Local lands are filtered by the selected group's name, not its id.
            List<Land> localLands = select == allGroup || select == null ? landDao.getAll(mFarm.id) : landDao.getAll(mFarm.id, select.name);
            LandWithDelListBean<LandWithDelBean> withDelListBean = new LandWithDelListBean<>();
            withDelListBean.list = Stream.ofNullable(localLands).map(LandWithDelBean::createFrom).toList();
            withDelListBean.isHaveDel = false;
            lands.setValue(Resource.success(withDelListBean));
            notifyPropertyChanged(145);
        } else {
            LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> source = mFarm.isSample() ?
                    sampleFarmRepository.getLandWithDelList(mFarm.id, landGroupId, showLandFlag) :
                    mFarmRepository.getLandWithDelList(mFarm.id, landGroupId, showLandFlag);
            // Remembered so the next call can remove it from the mediator.
            landsSource = source;
            lands.addSource(source, rsp -> {
                lands.setValue(rsp);
                notifyPropertyChanged(145);
            });
        }
    }

    private boolean showOfflineLands;

    private LiveData<Resource<LandWithDelListBean<LandWithDelBean>>> landsSource;

    /**
     * Must be called before any loader; farm must be non-null, and the all group takes its farm
     * id.
     */
    public void init(Farm farm, boolean showOfflineLands) {
        this.mFarm = farm;
        this.allGroup.farmId = farm.id;
        this.showOfflineLands = showOfflineLands;
    }

    public void listLandGroup() {
        if (this.showOfflineLands && !NetworkUtils.isConnected()) {
            LandDao landDao = LandCreatorComponent.getInstance().getDatabase().landDao();
            List<Land> lands = landDao.getAll(mFarm.id);
            groups = Stream.ofNullable(lands)
                    .distinctBy(it -> it.landGroupName)
                    .map(it -> {
                        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
                        String defGroupName = config.defaultGroupName;
                        LandGroupVo landGroupVo = new LandGroupVo();
                        landGroupVo.farmId = it.farmId;
                        landGroupVo.name = it.landGroupName;
                        landGroupVo.landDefault = Objects.equals(defGroupName, landGroupVo.name);
                        return landGroupVo;
                    }).toList();
            // The info set below carries only the farm id; the groups themselves are read from
            // groups.
            groups.add(0, allGroup);
            FarmLandGroupInfo farmLandGroupInfo = new FarmLandGroupInfo();
            farmLandGroupInfo.farmId = mFarm.id;
            // This value also reaches the constructor's mediator source, which reloads the lands
            // while lands is observed.
            landGroups.setValue(Resource.success(farmLandGroupInfo));
            notifyPropertyChanged(142);
        } else {
            String mapToken = AppConfigHolder.getInstance().getConfig().znToken;
            LiveData<Resource<FarmLandGroupInfo>> source = mFarm.isSample() ?
                    sampleFarmRepository.getFarmLandGroupInfo(mFarm.id, mapToken)
                    : landRepository.getFarmLandGroupInfo(mFarm.id, mapToken);
            landGroups.setSource(source, (Resource<FarmLandGroupInfo> sourceRsp) -> {
                if (sourceRsp.status == Status.SUCCESS && sourceRsp.data != null) {
                    // A missing list becomes empty so the all group can still be put first.
                    if (sourceRsp.data.landGroups == null) {
                        sourceRsp.data.landGroups = new ArrayList<>();
                    }
                    sourceRsp.data.landGroups.add(0, allGroup);
                    groups = Stream.ofNullable(sourceRsp.data.landGroups)
                            .peek(it -> {
                                if (it.landDefault) {
                                    LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
                                    String defGroupName = config.defaultGroupName;
                                    it.name = defGroupName;
                                }
                            })
                            .map(it -> {
                                // allGroup keeps its identity so the checks in getLandWithDelList
                                // still match it; every other group goes through
                                // LandGroupVo.createFrom.
                                return it == allGroup ? allGroup : LandGroupVo.createFrom(it);
                            })
                            .toList();
                }
                // Errors and loading states pass through as they are and leave groups unchanged.
                landGroups.setValue(sourceRsp);
                notifyPropertyChanged(142);
            });
        }
    }

    public void restoreLand(String landId) {
        // The sample choice here uses the user-wide flag, not mFarm.
        LiveData<Resource<Object>> source = UserManager.getInstance().farmIsSample() ?
                sampleFarmRepository.restoreLand(landId) : mFarmRepository.restoreLand(landId);
        restoreLand.setSource(source,rsp -> restoreLand.setValue(rsp));
    }

    public void saveLandGroup(LandGroupVo landGroupVo) {
        String mapToken = AppConfigHolder.getInstance().getConfig().znToken;
        LiveData<Resource<LandGroupVo>> source = mFarm.isSample() ?
                sampleFarmRepository.saveLandGroup(landGroupVo.id, landGroupVo.name, landGroupVo.farmId, mapToken) :
                landRepository.saveLandGroup(landGroupVo.id, landGroupVo.name, landGroupVo.farmId, mapToken);
        saveLandGroup.setSource(source, (Resource<LandGroupVo> sourceResource) -> {
            if (sourceResource.status == Status.SUCCESS) {
                // On success every local group with the same id is renamed in place, so the list
                // shows the new name without reloading groups.
                Stream.of(groups)
                        .filter(it -> Objects.equals(it.id, landGroupVo.id))
                        .forEach(it -> it.name = landGroupVo.name);
            }
            saveLandGroup.setValue(sourceResource);
        });
    }

    public void setLandGroup(LandGroupVo landGroupVo) {
        // An equal group is skipped so observers are not notified again for the same choice.
        if (ObjectUtils.equals(landGroupVo, landGroup.getValue())) return;
        this.landGroup.setValue(landGroupVo);
        notifyPropertyChanged(141);
    }

    public LiveData<Resource<List<FieldAbnormalBean>>> loadAbnormalGeometryAllField(String[] fieldIds,
                                                                                    RemoteImageGroup fieldArea) {
        // Passed straight to the repository; callers observe the returned LiveData themselves.
        return abnormalRepository.loadAbnormalGeometryAllField(fieldIds, fieldArea);
    }
}
