/*
 * Request body with a test method and client flag for point queries.
 */
package com.solviza.monitoring.soil.bean.body

class MapTestMethod {
  var method: String? = null
  var clientFlag: String?=null
}
