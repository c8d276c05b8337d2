/*
 * Server answer for a salesman lookup. It carries its own code, message and data fields instead of
 * extending BaseBean, and data holds the salesman's code and name as strings.
 */
package com.solviza.bean;

/**
 * ERP 业务员 answer: its own envelope around the salesman's code and name.
 */
public class ERPMapper {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Here code is a string, unlike the numeric answer code of the outer class.
     */
    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
