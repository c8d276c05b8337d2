/*
 * Organization record that can be passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with matching write and read calls, and CREATOR is the entry point the framework uses to rebuild
 * instances. Coordinates are private and read through getters that turn null into 0.
 */
package com.solviza.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MapperOrg implements Parcelable {

    public String businessType;
    public String parentCode;
    public String nick;
    public String address;
    public String juridicalPerson;
    public String contactName;
    public String phone;
    public String email;
    public String zipCode;
    public String fax;
    public String stampUrl;
    /**
     * Boxed Integer so a missing id or parentId can be null; the parcel code uses writeValue and
     * readValue so null survives the round trip.
     */
    public Integer id;
    public String name;
    public String telPhone;
    public String firstParty;
    public String bankCard;
    public Integer parentId;
    public String bankName;
    public String bigCode;
    public String type;
    public String status;
    public String createTime;
    public String updateTime;
    public String code;
    public String picture;
    /**
     * Private, so outside code sees them only through getLon and getLat.
     */
    private Double lon;
    private Double lat;

    public Double getLat() {
        // Null reads as 0.0, so a missing coordinate and a real 0 look the same to callers. For
        // example, setLat(null) followed by getLat() returns 0.0.
        return lat == null ? 0 : lat;
    }

    public Double getLon() {
        return lon == null ? 0 : lon;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public MapperOrg() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in MapperOrg(Parcel). Inserting or moving a field
        // in only one of the two shifts every later read onto the wrong value.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nick);
        dest.writeValue(this.parentId);
        dest.writeString(this.code);
        dest.writeString(this.businessType);
        dest.writeString(this.parentCode);
        dest.writeString(this.address);
        dest.writeString(this.juridicalPerson);
        dest.writeString(this.contactName);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.zipCode);
        dest.writeString(this.fax);
        dest.writeString(this.stampUrl);
        dest.writeString(this.telPhone);
        dest.writeString(this.firstParty);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankName);
        dest.writeString(this.bigCode);
        // Writes the raw fields rather than the getters, so null coordinates stay null after
        // unparceling instead of becoming 0.
        dest.writeValue(this.lon);
        dest.writeValue(this.lat);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.picture);
    }

    protected MapperOrg(Parcel in) {
        // readValue returns Object, so the result is cast back to the type that was written in the
        // same slot.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.nick = in.readString();
        this.parentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.code = in.readString();
        this.businessType = in.readString();
        this.parentCode = in.readString();
        this.address = in.readString();
        this.juridicalPerson = in.readString();
        this.contactName = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.zipCode = in.readString();
        this.fax = in.readString();
        this.stampUrl = in.readString();
        this.telPhone = in.readString();
        this.firstParty = in.readString();
        this.bankCard = in.readString();
        this.bankName = in.readString();
        this.bigCode = in.readString();
        this.lon = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.type = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.picture = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Parcelable needs a public static CREATOR field; the framework calls it to rebuild single
     * objects and arrays.
     */
    public static final Creator<MapperOrg> CREATOR = new Creator<MapperOrg>() {
        @Override
        public MapperOrg createFromParcel(Parcel source) {
            return new MapperOrg(source);
        }

        @Override
        public MapperOrg[] newArray(int size) {
            // Returns an array of nulls, which the framework then fills.
            return new MapperOrg[size];
        }
    };
}
