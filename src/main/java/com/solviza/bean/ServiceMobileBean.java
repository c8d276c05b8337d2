package com.solviza.bean;

/**
 * 客服电话 dictionary entry; content is the number.
 */
public class ServiceMobileBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
