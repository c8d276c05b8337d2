/*
 * Fastjson model of a response made of a result flag, a message and a list of entries, each with
 * an id, code, type, value and two timestamps. @JSONField ties each field to its JSON key, so a
 * field can be renamed without changing the wire format.
 */
package com.solviza.jinnong;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SentryBean {

    @JSONField(name = "data")
    private List<DataDTO> data;
    @JSONField(name = "message")
    private String message;
    /**
     * A missing "result" key leaves false, Java's default for boolean.
     */
    @JSONField(name = "result")
    private boolean result;

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class DataDTO {
        @JSONField(name = "code")
        private String code;
        @JSONField(name = "createTime")
        private Object createTime;
        @JSONField(name = "id")
        private int id;
        @JSONField(name = "type")
        private String type;
        @JSONField(name = "updateTime")
        private Object updateTime;
        @JSONField(name = "value")
        private String value;

        public String getCode() {
            return code;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
