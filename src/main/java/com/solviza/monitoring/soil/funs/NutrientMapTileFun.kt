/*
 * Tile overlay bound to one key and stacked at z-index 99.
 */
package com.solviza.monitoring.soil.funs

import com.solviza.argc.map.tile.BaseMapTileFun
import com.solviza.monitoring.soil.utils.getTileUrl
import com.solviza.monitoring.soil.utils.titleBounds

/**
 * 瓦片
 */
class NutrientMapTileFun(private val key: String) :
    BaseMapTileFun() {

  init {
    setZIndex(99)
  }

  /**
   * Appends the bounds text for tile x, y and zoom z to the key's base tile URL.
   */
  override fun getTileUrl(x: Int, y: Int, z: Int): String {
      return getTileUrl(key) + titleBounds(x, y, z)
  }
}
