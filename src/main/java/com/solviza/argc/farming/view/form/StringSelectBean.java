/*
 * A selectable option that pairs a numeric id with a display string and is compared, hashed and
 * judged equal by id alone. It can be written to an Android Parcel and rebuilt from one, with the
 * Parcel constructor reading the fields in the order writeToParcel writes them.
 */
package com.solviza.argc.farming.view.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class StringSelectBean implements ISelectBean, Parcelable {
    /**
     * This flag is not written to the parcel, so a bean rebuilt from one has it set to false.
     */
    public boolean isSelec;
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
     * Every bean made this way has id 0, so all of them are equal to each other whatever their
     * text.
     */
    public static StringSelectBean of(String value) {
        return new StringSelectBean(0, value);
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public int compareTo(Object o) {
        return SelectBeanUtils.compareWithObject(this, o);
    }

    @Override
    public int compareTo(ISelectBean o) {
        return SelectBeanUtils.compareById(this, o);
    }

    /**
     * Equal to any ISelectBean with the same id, whatever its class or label.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ISelectBean)) return false;
        ISelectBean that = (ISelectBean) o;
        return id == that.id();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: value first, then id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeLong(id);
    }

    protected StringSelectBean(Parcel in) {
        this.value = in.readString();
        this.id = in.readLong();
    }

    public static final Creator<StringSelectBean> CREATOR = new Creator<StringSelectBean>() {
        @Override
        public StringSelectBean createFromParcel(Parcel source) {
            return new StringSelectBean(source);
        }

        @Override
        public StringSelectBean[] newArray(int size) {
            return new StringSelectBean[size];
        }
    };

    @Override
    public boolean isSelec() {
        return isSelec;
    }

    @Override
    public String show() {
        return value;
    }

    /**
     * For example, id 42 gives "42".
     */
    public String idToString() {
        return id + "";
    }
}
