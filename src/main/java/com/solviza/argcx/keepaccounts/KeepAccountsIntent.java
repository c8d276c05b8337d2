/*
 * Parcelable carrier of page launch parameters: setParam fills a lazily created Bundle, and
 * writeToParcel with the Parcel constructor moves that Bundle across the activity start.
 */
package com.solviza.argcx.keepaccounts;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class KeepAccountsIntent implements Parcelable {
    private Bundle params;

    public KeepAccountsIntent() {
    }

    public KeepAccountsIntent setParam(String key, String val) {
        // Created on first use, so getParams returns null until a parameter or Bundle is set;
        // onCreate treats null as no page to load.
        if (null == params) {
            params = new Bundle();
        }
        params.putString(key, val);
        return this;
    }

    protected KeepAccountsIntent(Parcel in) {
        // Reads back the single Bundle written by writeToParcel; any added field must be read and
        // written in the same order.
        params = in.readBundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getParams() {
        return params;
    }

    public KeepAccountsIntent setParams(Bundle params) {
        // Replaces any parameters set earlier instead of merging; passing null clears them.
        this.params = params;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(params);
    }

    public static final Creator<KeepAccountsIntent> CREATOR = new Creator<KeepAccountsIntent>() {
        @Override
        public KeepAccountsIntent createFromParcel(Parcel in) {
            return new KeepAccountsIntent(in);
        }

        @Override
        public KeepAccountsIntent[] newArray(int size) {
            return new KeepAccountsIntent[size];
        }
    };
}
