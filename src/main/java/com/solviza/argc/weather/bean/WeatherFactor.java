/*
 * A weather factor that can be chosen and passed between components through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: name, key, unit, selected,
 * enabled.
 */
package com.solviza.argc.weather.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherFactor implements Parcelable {
	public String name;
	public String key;
	public String unit;
	public boolean selected;
	/**
	 * Starts true for objects built with the plain constructors; the Parcel constructor overwrites
	 * it with the stored value.
	 */
	public boolean enabled = true;

	public WeatherFactor() {
	}

	public WeatherFactor(String name, String key) {
		this.name = name;
		this.key = key;
	}

	/**
	 * Argument order differs from the two-argument constructor: key comes first here, name first
	 * there.
	 */
	public WeatherFactor(String key, String name, String unit) {
		this.key = key;
		this.name = name;
		this.unit = unit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.key);
		dest.writeString(this.unit);
		// Each flag takes one byte, 1 for true; on reading, any non-zero byte counts as true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
	}

	protected WeatherFactor(Parcel in) {
		this.name = in.readString();
		this.key = in.readString();
		this.unit = in.readString();
		this.selected = in.readByte() != 0;
		this.enabled = in.readByte() != 0;
	}

	public static final Creator<WeatherFactor> CREATOR = new Creator<WeatherFactor>() {
		@Override
		public WeatherFactor createFromParcel(Parcel source) {
			return new WeatherFactor(source);
		}

		@Override
		public WeatherFactor[] newArray(int size) {
			return new WeatherFactor[size];
		}
	};
}
