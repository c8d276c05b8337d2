/* Stand-in for MMKV (com.tencent:mmkv): a stand-in for MMKV whose native store can't load on a JVM; each MMKV id is kept in its own SharedPreferences file. */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store per id. Values keep their type (boolean, int, String); byte arrays and
 * Parcelables are kept as Base64 text, Parcelables marshalled with {@link Parcel}. Reading a key
 * as another type than it was written with gives the default.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";
    private static final String PREFS_PREFIX = "mmkv.";

    private static Context sContext;
    private static String sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final SharedPreferences mStore;

    private MMKV(SharedPreferences store) {
        mStore = store;
    }

    /**
     * Prepares the stores of this app; returns the root directory.
     */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File root = new File(app.getFilesDir(), "mmkv");
        if (!root.isDirectory()) {
            root.mkdirs();
        }
        sContext = app;
        sRootDir = root.getAbsolutePath();
        return sRootDir;
    }

    /**
     * The root directory, or null before {@link #initialize(Context)}.
     */
    public static synchronized String getRootDir() {
        return sRootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("MMKV.initialize(Context) must be called before opening store " + mmapID);
        }
        MMKV kv = sInstances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(sContext.getSharedPreferences(PREFS_PREFIX + fileName(mmapID), Context.MODE_PRIVATE));
            sInstances.put(mmapID, kv);
        }
        return kv;
    }

    /** An id with characters a file name can't hold (a path separator among them) is kept under its MD5, as MMKV does. */
    private static String fileName(String mmapID) {
        if (!mmapID.matches(".*[\\\\/:*?\"<>|].*")) {
            return mmapID;
        }
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(mmapID.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder("specialCharacter.");
            for (byte b : md5) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    // ---- typed values

    public boolean encode(String key, boolean value) {
        mStore.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mStore.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean encode(String key, int value) {
        mStore.edit().putInt(key, value).apply();
        return true;
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return mStore.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, String value) {
        mStore.edit().putString(key, value).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return mStore.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, byte[] value) {
        if (value == null) {
            mStore.edit().remove(key).apply();
        } else {
            mStore.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
        }
        return true;
    }

    /**
     * The bytes under the key, or null when there are none.
     */
    public byte[] decodeBytes(String key) {
        String text = decodeString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A null value removes the key.
     */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            mStore.edit().remove(key).apply();
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The object under the key rebuilt by the class's CREATOR, or null when there is none or it
     * can't be rebuilt.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field field = tClass.getField("CREATOR");
            field.setAccessible(true);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            if (creator == null) {
                return null;
            }
            Object value = creator.createFromParcel(parcel);
            return tClass.isInstance(value) ? tClass.cast(value) : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    // ---- SharedPreferences-style members

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        mStore.edit().remove(key).apply();
        return this;
    }

    public MMKV clear() {
        clearAll();
        return this;
    }

    // ---- whole store

    public String[] allKeys() {
        Set<String> keys = mStore.getAll().keySet();
        return keys.toArray(new String[0]);
    }

    public void clearAll() {
        mStore.edit().clear().apply();
    }
}
