/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, reusing one shared digest
 * object and one shared builder.
 */
package com.solviza.argc.archives.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static MessageDigest sMd5MessageDigest = null;
    private static StringBuilder sStringBuilder;

    static {
        try {
            sMd5MessageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }

        sStringBuilder = new StringBuilder();
    }

   /**
    * Synchronized because the static digest and builder are shared across callers, and both are
    * reset before use.
    */
   public static synchronized String md5(String text) {
        sMd5MessageDigest.reset();

        // getBytes() uses the platform default charset.
        sMd5MessageDigest.update(text.getBytes());

        byte[] messageDigest = sMd5MessageDigest.digest();

        sStringBuilder.setLength(0);

        for (byte b : messageDigest) {
            int value = ((int) b) & 0xFF;

            // Pads single-digit values so each byte gives two characters, e.g. 0x0A becomes "0a"
            // and not "a".
            if (value < 16) {
                sStringBuilder.append('0');
            }

            sStringBuilder.append(Integer.toHexString(value));
        }

        return sStringBuilder.toString().toLowerCase();
    }
}
