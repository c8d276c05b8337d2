/*
 * Evaluation request for a record: its id, a score kept as text, a list of evaluation tags and a
 * detail list. The accessors have no defaults and no null handling.
 */
package com.solviza.bean.hn.req;

import com.solviza.bean.hn.BaseReq;

import java.util.List;

public class RecordEvaluationAddSourceBean extends BaseReq {

    /**
     * id
     * 69270f0c97c347ab99e9ffa2c71ded5d
     * 记录ID
     * score
     * 5
     * 农事记录评价, （0差评 5好评）
     * content
     * [
     * "224bded40d8b4690865dc028bac025a9",
     * "09fd027254764f5aa2a699c37df8c20f"
     * ]
     * 评价标签名称，数组逗号隔开
     */

    public String id;
    public String score;
    /**
     * Package-private, unlike the other fields, so outside this package it is reached only through
     * getContent and setContent.
     */
    List<String> content;


    public List<String> getContent() {
        return content;
    }

    public List<String> detailList;
    
    public List<String> getDetailList() {
        return detailList;
    }

    public String getId() {
        return id;
    }

    public String getScore() {
        return score;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setDetailList(List<String> detailList) {
        this.detailList = detailList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
