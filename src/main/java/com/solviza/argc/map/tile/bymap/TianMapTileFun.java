/*
 * Base for the WMTS layers. It checks that both a tile host and a sub-token are configured, and
 * when either is blank it reports token expiry to the listener held by the ArgcxTileConfig
 * singleton. Reports are throttled through a per-instance timestamp, so each layer object
 * rate-limits on its own.
 */
package com.solviza.argc.map.tile.bymap;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.tdtmap.TianMapConfig;

public class TianMapTileFun extends BaseMapTileFun {

    /**
     * Holds the time in milliseconds of this instance's last expiry notice; 0 means none has been
     * sent.
     */
    public long regetSubTokenTime = 0;

    public boolean checkSubToken() {
        // isTrimEmpty treats null and whitespace-only strings as empty.
        if (StringUtils.isTrimEmpty(ArgcxTileConfig.tileHost) || StringUtils.isTrimEmpty(ArgcxTileConfig.subToken)) {
            exportSubTokenExpireEvent();
            return false;
        } else {
            return true;
        }
    }

    // Notifies the listener at most once per API_EXPIRE_CALLBACK_TIME.
    public void exportSubTokenExpireEvent() {
        // After a notice at time T, the next one needs now > T + API_EXPIRE_CALLBACK_TIME. Without
        // a listener nothing fires and the timestamp stays unchanged.
        if (ArgcxTileConfig.getInstance().onSubTokenExpireListener != null && System.currentTimeMillis() - regetSubTokenTime > TianMapConfig.API_EXPIRE_CALLBACK_TIME) {
            ArgcxTileConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
            regetSubTokenTime = System.currentTimeMillis();
        }

    }

    @Override
    protected String getTileUrl(int x, int y, int zoom) {
        // Default when a subclass does not build its own URL.
        return null;
    }

    @Override
    public void onSubTokenExpire() {
        // External expiry signals go through the same throttle as failed token checks.
        exportSubTokenExpireEvent();
    }
}
