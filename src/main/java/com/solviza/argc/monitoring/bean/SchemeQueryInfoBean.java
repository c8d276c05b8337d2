/*
 * Holds a scheme query result parsed by fastjson: a programme number, a default-solution flag and
 * a list of solutions, with Lombok generating the accessors.
 */
package com.solviza.argc.monitoring.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SchemeQueryInfoBean {

    /**
     * Because this is a boxed Integer, a missing key leaves it null, so unboxing it without a
     * check would throw.
     */
    @JSONField(name = "defaultSolution")
    private Integer defaultSolution;
    @JSONField(name = "programmeNumber")
    private String programmeNumber;
    @JSONField(name = "solutionInfoList")
    private List<SolutionInfo> solutionInfoList;

    @Setter
    @Getter
    public static class SolutionInfoListDTO {

        @JSONField(name = "endTime")
        private String endTime;
        @JSONField(name = "farmWork")
        private String farmWork;
        @JSONField(name = "farmWorkGuidance")
        private String farmWorkGuidance;
        @JSONField(name = "growthStage")
        private String growthStage;
        /**
         * The stage order is a String, so comparing it as text would put "10" before "9".
         */
        @JSONField(name = "growthStageOrder")
        private String growthStageOrder;
        @JSONField(name = "startTime")
        private String startTime;
    }
}
