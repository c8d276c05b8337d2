package com.map.common.ui.dialog;

/** The row the kit's share list and step adapters take. */
public class LibDialogBean extends LibBaseDialogBean {

    public LibDialogBean() {
    }

    public LibDialogBean(String name, int resource) {
        setName(name);
        setResource(resource);
    }

    public LibDialogBean(String name, String content, String time, int resource) {
        setName(name);
        setContent(content);
        setTime(time);
        setResource(resource);
    }
}
