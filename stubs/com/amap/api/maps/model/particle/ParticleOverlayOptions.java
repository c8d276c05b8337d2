/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model.particle;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * How a particle overlay is made: icon, count, life time, size, loop.
 */
public class ParticleOverlayOptions implements Parcelable, Cloneable {

    private BitmapDescriptor icon;
    private int maxParticles = 100;
    private boolean loop = true;
    private long duration = 5000;
    private long particleLifeTime = 5000;
    private int startParticleW = 32;
    private int startParticleH = 32;
    private float zIndex;
    private boolean visible = true;

    public ParticleOverlayOptions() {
    }

    protected ParticleOverlayOptions(Parcel in) {
        maxParticles = in.readInt();
        loop = in.readByte() != 0;
        duration = in.readLong();
        particleLifeTime = in.readLong();
        startParticleW = in.readInt();
        startParticleH = in.readInt();
        zIndex = in.readFloat();
        visible = in.readByte() != 0;
    }

    public ParticleOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public int getMaxParticles() {
        return maxParticles;
    }

    public ParticleOverlayOptions setMaxParticles(int max) {
        maxParticles = max;
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public ParticleOverlayOptions setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public ParticleOverlayOptions setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getParticleLifeTime() {
        return particleLifeTime;
    }

    public ParticleOverlayOptions setParticleLifeTime(long lifeTime) {
        particleLifeTime = lifeTime;
        return this;
    }

    public ParticleOverlayOptions setStartParticleSize(int w, int h) {
        startParticleW = w;
        startParticleH = h;
        return this;
    }

    public int getStartParticleW() {
        return startParticleW;
    }

    public int getstartParticleH() {
        return startParticleH;
    }

    public ParticleOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public ParticleOverlayOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisibile() {
        return visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxParticles);
        dest.writeByte((byte) (loop ? 1 : 0));
        dest.writeLong(duration);
        dest.writeLong(particleLifeTime);
        dest.writeInt(startParticleW);
        dest.writeInt(startParticleH);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    public static final Creator<ParticleOverlayOptions> CREATOR = new Creator<ParticleOverlayOptions>() {
        @Override
        public ParticleOverlayOptions createFromParcel(Parcel in) {
            return new ParticleOverlayOptions(in);
        }

        @Override
        public ParticleOverlayOptions[] newArray(int size) {
            return new ParticleOverlayOptions[size];
        }
    };
}
