/*
 * Carries a crop task's field, variety, sowing, location and farm values, and moves them between
 * Android components through Parcel. writeToParcel writes 20 strings and two doubles in one fixed
 * order, and both the protected Parcel constructor (reached through CREATOR) and readFromParcel
 * read them back in that same order. Adding or reordering a field means changing all three
 * together. clientFlag is not parceled; it is taken from MonitorInitialize whenever an instance is
 * built.
 */
package com.solviza.argc.monitoring.bean.body

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField
import com.solviza.monitoring.common.MonitorInitialize

open class TaskBody() : Parcelable {
  /**
   * Defaults to "1", but a parceled copy takes whatever value was written, which may be null.
   */
  var testMethod: String? = "1"
  /**
   * Evaluated once per instance, including parceled copies, because the Parcel constructor
   * delegates to this(); it is null when getClientFlag() returns null.
   */
  val clientFlag = MonitorInitialize.getClientFlag()?.code

  var id: String? = null
  var categoryId: String? = null
  var cropCode: String? = null
  var cropName: String? = null
  var endDate: String? = null
  var fieldArea: String? = null
  var fieldGisId: String? = null
  var fieldName: String? = null
  var sowingDate: String? = null
  var sowingMethod: String? = null
  var varietypCode: String? = null
  var varietypId: String? = null
  var varietypName: String? = null
  /**
   * lat and lon default to 0.0 and travel as doubles, so they are never null.
   */
  var lat: Double = 0.toDouble()
  var lon: Double = 0.toDouble()

  var categoryName: String? = null
  var farmBusinessType: String? = null
  var farmId: String? = null
  var farmName: String? = null //农事主题名称
  var farmType: String? = null
  var unifyFarmId: String? = null

  /**
   * Refills an existing instance from a parcel produced by writeToParcel and must mirror its order
   * exactly; clientFlag keeps its construction-time value.
   */
  fun readFromParcel(source: Parcel) {
    this.id = source.readString()
    this.categoryId = source.readString()
    this.cropCode = source.readString()
    this.cropName = source.readString()
    this.endDate = source.readString()
    this.fieldArea = source.readString()
    this.fieldGisId = source.readString()
    this.fieldName = source.readString()
    this.sowingDate = source.readString()
    this.sowingMethod = source.readString()
    this.varietypCode = source.readString()
    this.varietypId = source.readString()
    this.varietypName = source.readString()
    this.lat = source.readDouble()
    this.lon = source.readDouble()
    this.testMethod = source.readString()
    this.categoryName = source.readString()
    this.farmBusinessType = source.readString()
    this.farmId = source.readString()
    this.farmName = source.readString()
    this.farmType = source.readString()
    this.unifyFarmId = source.readString()
  }

  /**
   * Builds a display label: name "A" with code "7" gives "A 7", with a null code gives "A", and a
   * null or empty name gives null. It is marked so fastjson does not serialize it.
   */
  @JSONField(serialize = false)
  fun varietypNameStr(): String? =
    if (TextUtils.isEmpty(varietypName)) null else if (varietypCode != null) "$varietypName $varietypCode" else varietypName

  /**
   * This sequence is the parcel layout both readers depend on; flags are ignored.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.categoryId)
    dest.writeString(this.cropCode)
    dest.writeString(this.cropName)
    dest.writeString(this.endDate)
    dest.writeString(this.fieldArea)
    dest.writeString(this.fieldGisId)
    dest.writeString(this.fieldName)
    dest.writeString(this.sowingDate)
    dest.writeString(this.sowingMethod)
    dest.writeString(this.varietypCode)
    dest.writeString(this.varietypId)
    dest.writeString(this.varietypName)
    dest.writeDouble(this.lat)
    dest.writeDouble(this.lon)
    dest.writeString(this.testMethod)
    dest.writeString(this.categoryName)
    dest.writeString(this.farmBusinessType)
    dest.writeString(this.farmId)
    dest.writeString(this.farmName)
    dest.writeString(this.farmType)
    dest.writeString(this.unifyFarmId)
  }

  /**
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Protected so subclasses can reuse the same read order from their own Parcel constructors.
   */
  protected constructor(`in`: Parcel) : this() {
    this.id = `in`.readString()
    this.categoryId = `in`.readString()
    this.cropCode = `in`.readString()
    this.cropName = `in`.readString()
    this.endDate = `in`.readString()
    this.fieldArea = `in`.readString()
    this.fieldGisId = `in`.readString()
    this.fieldName = `in`.readString()
    this.sowingDate = `in`.readString()
    this.sowingMethod = `in`.readString()
    this.varietypCode = `in`.readString()
    this.varietypId = `in`.readString()
    this.varietypName = `in`.readString()
    this.lat = `in`.readDouble()
    this.lon = `in`.readDouble()
    this.testMethod = `in`.readString()
    this.categoryName = `in`.readString()
    this.farmBusinessType = `in`.readString()
    this.farmId = `in`.readString()
    this.farmName = `in`.readString()
    this.farmType = `in`.readString()
    this.unifyFarmId = `in`.readString()
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<TaskBody> = object : Parcelable.Creator<TaskBody> {
      override fun createFromParcel(source: Parcel): TaskBody {
        return TaskBody(source)
      }

      // Returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<TaskBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
