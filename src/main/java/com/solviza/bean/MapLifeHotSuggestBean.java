/*
 * Wraps a FarmerShow as an item for a multi-type list adapter. It adds photo and show fields and
 * maps the inherited type string onto one of three view-type codes. A caller first builds an
 * instance, fills the inherited fields with copyFromFarmerShow or by direct assignment, and only
 * then asks getItemType. getItemType reads type, so type must be set before it is called.
 */
package com.solviza.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//热点建议
public class MapLifeHotSuggestBean extends FarmerShow implements MultiItemEntity {
    /**
     * View-type codes that getItemType returns; adapter layouts registered for an item type must
     * use these same values.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public MapLifeHotSuggestBean() {
    }

    public String photoPath;
    public String showId;
    public String subTitle;
    public String showType;

    /**
     * Assigns each inherited field from the source one by one, so any mutable objects end up
     * shared with the source rather than duplicated. The four fields declared in this class are
     * left untouched, and a null argument throws NullPointerException.
     */
    public void copyFromFarmerShow(FarmerShow farmerShow) {
        this.thumbsUp = farmerShow.thumbsUp;
        this._id = farmerShow._id;
        this.currentStep = farmerShow.currentStep;
        this.locationDesc = farmerShow.locationDesc;
        this.photoUrl = farmerShow.photoUrl;
        this.thumbsUpNum = farmerShow.thumbsUpNum;
        this.shareNum = farmerShow.shareNum;
        this.top = farmerShow.top;
        this.commentNum = farmerShow.commentNum;
        this.readNum = farmerShow.readNum;
        this.createTime = farmerShow.createTime;
        this.del = farmerShow.del;
        this.direction = farmerShow.direction;
        this.attentionFlag = farmerShow.attentionFlag;
        this.collection = farmerShow.collection;
        this.onlineOrder = farmerShow.onlineOrder;
        this.mapperCreate = farmerShow.mapperCreate;
        this.location = farmerShow.location;
        this.showUser = farmerShow.showUser;
        this.topic = farmerShow.topic;
        this.title = farmerShow.title;
        this.name = farmerShow.name;
        this.lecturerName = farmerShow.lecturerName;
        this.isAdress = farmerShow.isAdress;
        this.length = farmerShow.length;
        this.coverImg = farmerShow.coverImg;
        this.thumbnail = farmerShow.thumbnail;
        this.ossKey = farmerShow.ossKey;
        this.type = farmerShow.type;
        this.saveLocal = farmerShow.saveLocal;
        this.distance = farmerShow.distance;
        this.srcPath = farmerShow.srcPath;
        this.animateLike = farmerShow.animateLike;
        this.selectable = farmerShow.selectable;
        this.selected = farmerShow.selected;
        this.smartUser = farmerShow.smartUser;
        this.tagTop = farmerShow.tagTop;
        this.shareUrl = farmerShow.shareUrl;
        this.category = farmerShow.category;
        this.groupId = farmerShow.groupId;
        this.itemId = farmerShow.itemId;
        this.curriculumId = farmerShow.curriculumId;
    }

    @Override
    public int getItemType() {
        // A switch on a String calls hashCode, so a null type throws NullPointerException instead
        // of reaching default. The match is case-sensitive: "INFO" gives 1, "POLICY" gives 2, and
        // "info" or "VIDEO" give 3.
        switch (this.type) {
            case "INFO":
                return ONE;
            case "POLICY":
                return TWO;
            default:
                return THREE;
        }
    }
}
