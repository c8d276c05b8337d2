package com.solviza.bean;

/**
 * A topic that matches a keyword, and how many posts carry it.
 */
public class SearchKeyResult {
    private String content;
    private int num;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
