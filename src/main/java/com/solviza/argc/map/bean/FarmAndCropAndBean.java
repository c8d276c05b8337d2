/*
 * Carries a crop list; the getter lazily replaces null with an empty list, so it never returns
 * null, even after null is set.
 */
package com.solviza.argc.map.bean;

import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;

public class FarmAndCropAndBean {
    public List<DictCropBean> cropOutVOList;

    public List<DictCropBean> getCropOutVOList() {
        if (cropOutVOList == null) {
            cropOutVOList = new ArrayList<>();
        }
        return cropOutVOList;
    }

    public void setCropOutVOList(List<DictCropBean> cropOutVOList) {
        this.cropOutVOList = cropOutVOList;
    }
}
