package com.map.common.ui.dialog;

/** A row of the kit's list dialogs and step views: name, content, time and an icon. */
public class LibBaseDialogBean {

    private String name;
    private String content;
    private String time;
    private int resource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
