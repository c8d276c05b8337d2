/*
 * Holds one MapperUser behind a getter and setter; the user stays null until setmMapperUser is
 * called.
 */
package com.solviza.event;

import com.solviza.bean.MapperUser;

public class MapperRoleEvent {

    private MapperUser mMapperUser;

    public MapperUser getmMapperUser() {

        return mMapperUser;
    }

    public void setmMapperUser(MapperUser mMapperUser) {
        this.mMapperUser = mMapperUser;
    }
}
