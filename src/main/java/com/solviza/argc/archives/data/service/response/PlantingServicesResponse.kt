/*
 * Nullable service record for a field, with crop, farm, exception types, file URLs and nape detail
 * beans, plus an icon resource id computed from its type by reflection on the mipmap class.
 */
package com.solviza.argc.archives.data.service.response

import com.solviza.argc.archives.R
import com.solviza.argc.archives.entity.SoilextractionNapeListBean
import java.util.Locale

data class PlantingServicesResponse(
    val createBy: String?,
    val createName: String?,
    val createTime: String?,
    val cropName: String?,
    val exceptionTypeList: List<String>?,
    val farmName: String?,
    val fieldName: String?,
    var fileUrl: List<String>?,
    val id: String?,
    val remark: String?,
    val subdivideName: String?,
    val type: String?,
    val typeName: String?,
    val napeDetailDtoList:List<SoilextractionNapeListBean>?
) {
    // Looks up the mipmap resource named "ic_<type>" by reflection; 0 if absent
    val iconRes: Int
        get() {
            try {
                // With type "Spray", the lookup reads field ic_spray; a null type looks up
                // ic_null. Locale.ROOT keeps the lowercasing independent of the device locale.
                return R.mipmap::class.java.getField("ic_${type?.lowercase(Locale.ROOT)}").getInt(null)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            return 0
        }
}
