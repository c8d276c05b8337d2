/*
 * Plain holder for one crop entry: id, code, first- and second-level category codes, type, display
 * content and a sort value, with getters, setters and a toString for logging.
 */
package com.solviza.bean;

public class AkatCropInfo {

    /**
     * id defaults to 0 when never set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    private String code;
    private String akatFirstCropCode;//爱卡一级作物分类code
    private String akatSecondCropCode;//爱卡二级作物分类code
    private String type;//作物类型
    private String content;//作物
    /**
     * sorting is a plain int that defaults to 0; nothing in this class orders entries by it.
     */
    private int sorting;//排序

    public String getAkatFirstCropCode() {
        return akatFirstCropCode;
    }

    public String getAkatSecondCropCode() {
        return akatSecondCropCode;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getSorting() {
        return sorting;
    }

    public String getType() {
        return type;
    }

    public void setAkatFirstCropCode(String akatFirstCropCode) {
        this.akatFirstCropCode = akatFirstCropCode;
    }

    public void setAkatSecondCropCode(String akatSecondCropCode) {
        this.akatSecondCropCode = akatSecondCropCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every string field is wrapped in single quotes, while id and sorting are not; a null field
     * prints as the word null.
     */
    @Override
    public String toString() {
        return "AkatCropInfo{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", akatFirstCropCode='" + akatFirstCropCode + '\'' +
                ", akatSecondCropCode='" + akatSecondCropCode + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", sorting=" + sorting +
                '}';
    }
}
