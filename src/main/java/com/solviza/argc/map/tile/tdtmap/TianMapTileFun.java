/*
 * Base for the token-based layers. checkSubToken passes only when both ArgcxTileConfig.tileHost
 * and subToken are non-blank. Otherwise exportSubTokenExpireEvent notifies the registered expiry
 * listener, at most once per API_EXPIRE_CALLBACK_TIME for each instance.
 */
package com.solviza.argc.map.tile.tdtmap;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.ArgcxTileConfig;

public class TianMapTileFun extends BaseMapTileFun {

    /**
     * Starts at zero, so the first event fires as soon as a listener is set.
     */
    public long regetSubTokenTime = 0;

    /**
     * 检查 subtoken
     */
    public boolean checkSubToken() {
        if (StringUtils.isTrimEmpty(ArgcxTileConfig.tileHost) || StringUtils.isTrimEmpty(ArgcxTileConfig.subToken)) {
            //如果在获取subToken 以及 tilehost 中 subToken 为空，则透传subToken 为空的事件
            exportSubTokenExpireEvent();
            return false;
        }
        return true;
    }

    public void exportSubTokenExpireEvent() {
        if (ArgcxTileConfig.getInstance().onSubTokenExpireListener != null) {
            //达到重新获取的阈值之后，才获取，防止频次过高，占用网络
            if (System.currentTimeMillis() - regetSubTokenTime > TianMapConfig.API_EXPIRE_CALLBACK_TIME) {
                ArgcxTileConfig.getInstance().onSubTokenExpireListener.onSubTokenExpire();
                //每两次透传事件之间，至少给予 API_EXPIRE_CALLBACK_TIME 时间差，正常来说从网上拉取token 都需要时间的
                regetSubTokenTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    protected String getTileUrl(int x, int y, int z) {
        // Subclasses supply the real URL; this base returns null.
        return null;
    }

    @Override
    public void onSubTokenExpire() {
        exportSubTokenExpireEvent();
    }

}
