package com.solviza.argc.archives.data.service.response

/**
 * All fields except updateStatus may be null; updateStatus is a non-null code string, 0, 1 or 2,
 * as noted on its line.
 */
data class ServiceProfileResponse(
      val addName: String?,  //不需要展示
      val archivesCode: String?, //用户编号
      val archivesName: String?,  //用户名称
      val archivesYear: String?,  //档案年度
      val createId: String?,  //不需要展示
      val createTime: String?, //不需要展示
      val farmerId: String?,//不需要展示
      val farmerName: String?, //不需要展示
      val id: String?, //档案id
      val lastUpdateId: String?, //不需要展示
      val mobile: String?, //用户手机号
      val orgCode: String?, //代理商编号
      val orgName: String?, //不需要展示
      val resource: String?,//不需要展示
      val sapCode: String?, //sap 编码
      val updateTime: String?, //更新时间
      val upuName: String?, //不需要展示
      val updateStatus: String, //0：不需要上传 1:需要上传  2:正在上传
)
