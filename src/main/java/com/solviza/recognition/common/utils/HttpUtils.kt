package com.solviza.recognition.common.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

const val IMAGE_MEDIA_TYPE = "image/*"
val FILE_MEDIA_TYPE = IMAGE_MEDIA_TYPE.toMediaTypeOrNull()

/**
 * 上传至服务器的key默认为file 如需修改使用
 * MultipartBody.Part.createFormData("自定义key", name, body)
 */
fun File.asImageMultipartBody(): MultipartBody.Part {
    // The part's filename is this file's own name, and its content type is FILE_MEDIA_TYPE.
    return this.asRequestBody(FILE_MEDIA_TYPE).let { body ->
        MultipartBody.Part.createFormData("file", name, body)
    }
}
