/*
 * Holds a crop code and a latitude/longitude pair as strings, all initially null.
 */
package com.solviza.argc.monitoring.bean.body

class SchemeQueryInfoBody {
  var cropCode: String? = null
  var lat: String? = null
  var lon: String? = null
}
