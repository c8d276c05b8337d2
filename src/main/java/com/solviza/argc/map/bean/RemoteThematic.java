package com.solviza.argc.map.bean;

/**
 * A remote-sensing thematic the user can switch to (e.g. "作物长势" "02"); selected marks the
 * current one in the thematic list.
 */
public class RemoteThematic {

    public String name;
    public String code;
    public boolean selected;

    public RemoteThematic() {
    }

    public RemoteThematic(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
