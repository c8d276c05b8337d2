/*
 * Initializes the tile module. The boolean overloads map overseas to environment 2 and otherwise
 * to 0, with accept defaulting to true, and all of them funnel into one method. That method sets
 * the accept flag and environment, applies and registers the listener, then stores the sub-token.
 */
package com.solviza.argc.map.tile;

import com.solviza.argc.map.tile.config.ArgcxTileConfig;
import com.solviza.argc.map.tile.config.ArgcxTileConfig.OnTileEventListener;
import com.solviza.argc.map.tile.config.TileServiceJob;

public class TileInitialize {

	public static void init(final String pSubToken, final boolean pIsOverseas, final OnTileEventListener pOnTileEventListener) {
		init(pSubToken, pIsOverseas ? 2 : 0, pOnTileEventListener, true);
	}

	public static void init(final String pSubToken, final boolean pIsOverseas, final OnTileEventListener pOnTileEventListener, final boolean accept) {
		init(pSubToken, pIsOverseas ? 2 : 0, pOnTileEventListener, accept);
	}


	public static void init(final String pSubToken, final int environment, final OnTileEventListener pOnTileEventListener, final boolean accept){
		TileServiceJob.getInstance().setupAaccept(accept);
		ArgcxTileConfig.setEnvironment(environment);
		// A null listener skips apply but is still passed to setOnSubTokenExpireListener.
		if (pOnTileEventListener != null) {
			pOnTileEventListener.apply();
		}
		ArgcxTileConfig.getInstance().setOnSubTokenExpireListener(pOnTileEventListener);
		setSubToken(pSubToken);
	}


	public static void setSubToken(final String pSubToken) {
		ArgcxTileConfig.subToken = pSubToken;
		// Runs after the static field is set; its return value is discarded.
		TileServiceJob.getInstance().getTileHost();
	}
}
