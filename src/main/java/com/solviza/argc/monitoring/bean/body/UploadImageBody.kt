/*
 * Pairs a reportId and dataFlag with one OkHttp multipart image part.
 */
package com.solviza.argc.monitoring.bean.body

import okhttp3.MultipartBody

class UploadImageBody {
  var reportId: String? = null
  var image: MultipartBody.Part? = null
  var dataFlag: String? = null
}
