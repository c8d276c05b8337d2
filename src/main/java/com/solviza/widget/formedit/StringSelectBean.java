/*
 * Selectable option that pairs a display string with a numeric id, where equality, hashing and
 * ordering all use the id alone and ignore the text. It can travel through a Parcel: the value is
 * written first and then the id, and the Parcel constructor reads them back in that same order.
 */
package com.solviza.widget.formedit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StringSelectBean implements ISelectBean,  Parcelable {
    private final String value;
    private final long id;

    private StringSelectBean(long id, String value) {
        this.value = value;
        this.id = id;
    }

    public static StringSelectBean of(long id, String value) {
        return new StringSelectBean(id, value);
    }

    /**
     * Every bean created this way has id 0, so all of them are equal to one another whatever their
     * text.
     */
    public static StringSelectBean of(String value) {
        return new StringSelectBean(0, value);
    }

    @Override
    public String show() {
        return value;
    }

    @Override
    public long id() {
        return id;
    }

    /**
     * isSelec is not written to the Parcel, so a bean rebuilt from one starts with false.
     */
    public boolean isSelec;
    @Override
    public boolean isSelec() {
        return isSelec;
    }

    public String idToString() {
        return id + "";
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Any ISelectBean with the same id counts as equal, not only another StringSelectBean.
        if (!(o instanceof ISelectBean)) {
            return false;
        }

        ISelectBean that = (ISelectBean) o;

        if (this.id != that.id()) {
            return false;
        }

        return true;
    }

    protected StringSelectBean(Parcel in) {
        value = in.readString();
        id = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StringSelectBean> CREATOR = new Creator<StringSelectBean>() {
        @Override
        public StringSelectBean createFromParcel(Parcel in) {
            return new StringSelectBean(in);
        }

        @Override
        public StringSelectBean[] newArray(int size) {
            return new StringSelectBean[size];
        }
    };

    @Override
    public int compareTo(ISelectBean value) {
        return SelectBeanUtils.compareIds(this, value);
    }

    @Override
    public int compareTo(Object o) {
        return SelectBeanUtils.compareToObject(this, o);
    }
}
