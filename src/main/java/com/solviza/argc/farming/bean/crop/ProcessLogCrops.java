/*
 * Process-log attributes of a crop record: phenophase id and name, the chosen log types and other
 * names. The name getter returns "" when the name is empty.
 */
package com.solviza.argc.farming.bean.crop;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessLogCrops implements Serializable {

    public int phenophaseId;
    public String phenophaseName;
    /**
     * Has no default, so it stays null until set, unlike otherNameStr.
     */
    public List<String> processLogType;
    public List<String> otherNameStr = new ArrayList<>();

    public int getPhenophaseId() {
        return phenophaseId;
    }

    public String getPhenophaseName() {
        return ObjectUtils.isEmpty(phenophaseName) ? "" : phenophaseName;
    }
}
