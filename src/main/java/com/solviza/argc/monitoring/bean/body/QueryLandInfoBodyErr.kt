/*
 * Mutable request fields for a land info query; queryTag defaults to 2.
 */
package com.solviza.argc.monitoring.bean.body

class QueryLandInfoBodyErr {
  var farmId = ""
  var keyword: String? = ""
  var clientFlag: String? = ""
  var queryTag: Int? = 2
}
