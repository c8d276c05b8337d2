/*
 * Query settings for a weather view: view type, date range, temperature threshold, selected period
 * button and chosen factors. The object can be parcelled, and toSetting posts it on the default
 * EventBus for subscribers to receive. isEmpty requires both dates and a temperature, while
 * isEmpty2 requires only the dates.
 */
package com.solviza.argc.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherSetting implements Parcelable {
	/**
	 * Allowed values for type.
	 */
	public static final int TYPE_TEMPERATURE = 0;
	public static final int TYPE_RAIN = 1;
	public static final int TYPE_HISTORY = 2;

	public int type;
	public String startDate;
	public int checkedPeriodBtn;
	public String endDate;
	public Integer temperature;
	public List<WeatherFactor> factors;

	public WeatherSetting() {
	}

	/**
	 * Excluded from fastjson so the check is not written or read as a property.
	 */
	@JSONField(deserialize = false, serialize = false)
	public boolean isEmpty() {
		return ObjectUtils.isEmpty(startDate) || ObjectUtils.isEmpty(endDate) || temperature == null;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isEmpty2() {
		return ObjectUtils.isEmpty(startDate) || ObjectUtils.isEmpty(endDate);
	}

	public void toSetting() {
		EventBus.getDefault().post(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.startDate);
		dest.writeString(this.endDate);
		// A marker byte precedes the nullable Integer: 0 means null, 1 means an int follows. The
		// constructor reads the same marker.
		if (this.temperature == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.temperature);
		}
		dest.writeInt(this.checkedPeriodBtn);
		// Each factor is written through WeatherFactor's own writeToParcel; a null list is read
		// back as null.
		dest.writeTypedList(this.factors);
	}

	/**
	 * Reads in exactly the write order, which is not the field declaration order: type, startDate,
	 * endDate, temperature marker, checkedPeriodBtn, factors.
	 */
	protected WeatherSetting(Parcel in) {
		this.type = in.readInt();
		this.startDate = in.readString();
		this.endDate = in.readString();
		if (in.readByte() == 0) {
			this.temperature = null;
		} else {
			this.temperature = in.readInt();
		}
		this.checkedPeriodBtn = in.readInt();
		this.factors = in.createTypedArrayList(WeatherFactor.CREATOR);
	}

	public static final Creator<WeatherSetting> CREATOR = new Creator<WeatherSetting>() {
		@Override
		public WeatherSetting createFromParcel(Parcel source) {
			return new WeatherSetting(source);
		}

		@Override
		public WeatherSetting[] newArray(int size) {
			return new WeatherSetting[size];
		}
	};
}
