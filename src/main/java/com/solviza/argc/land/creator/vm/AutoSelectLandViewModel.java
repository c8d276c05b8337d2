package com.solviza.argc.land.creator.vm;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandIdentifiCationReq;
import com.solviza.argc.land.creator.bean.LandIdentifiCationResp;
import com.solviza.argc.land.creator.bean.LayoutPolygon;
import com.solviza.map.polygon.core.IPolygone;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动选地 / 智能识别: the parcel outlines offered in the visible region, the AI-identified lands,
 * and the polygons the user has picked.
 */
public class AutoSelectLandViewModel extends FarmLandViewModel {

    public LandCreatorConfig.AutoSelectConfig config;
    /**
     * Parcel outlines for the visible region.
     */
    public final SingleSourceLiveData<Resource<List<LayoutPolygon>>> layoutPolygons = new SingleSourceLiveData<>();
    /**
     * Lands the AI identified in the visible region.
     */
    public final SingleSourceLiveData<Resource<List<LandIdentifiCationResp>>> mLandIdentifiCationLiveData =
            new SingleSourceLiveData<>();
    /**
     * Null until the identification has been requested once for this screen.
     */
    public Boolean mAiLayoutLandsExecuted;
    @Bindable
    public final List<IPolygone> selectedPolygons = new ArrayList<>();

    public void init(@NonNull Farm farm, @NonNull Land land, LandCreatorConfig.AutoSelectConfig config) {
        this.config = config;
        super.init(farm, land);
    }

    /**
     * @param polygon the visible region as a closed ring "lng,lat;lng,lat;..."
     */
    public void listLayoutPolygon(String polygon) {
        layoutPolygons.setSource(mLandRepository.listLayoutPolygons(token(), polygon));
    }

    public void getAiLayoutLands(LandIdentifiCationReq req) {
        mAiLayoutLandsExecuted = Boolean.TRUE;
        mLandIdentifiCationLiveData.setSource(mLandRepository.getAiLayoutLands(req));
    }

    /**
     * Selects the polygon, or unselects it when it is already selected.
     */
    public void togglePolygonSelect(IPolygone polygon) {
        if (polygon == null) {
            return;
        }
        if (selectedPolygons.remove(polygon)) {
            polygon.setSelected(false);
        } else {
            selectedPolygons.add(polygon);
            polygon.setSelected(true);
        }
        notifyPropertyChanged(BR.selectedPolygons);
    }
}
