/*
 * Computes the lowercase hex MD5 of a string through one MessageDigest and one StringBuilder, both
 * shared and created at class load, which is why md5 is synchronized.
 */
package com.solviza.argcx.contract.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    private static MessageDigest sMd5MessageDigest;

    static {
        try {
            sMd5MessageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        }
    }

    private static StringBuilder sStringBuilder = new StringBuilder();

    public synchronized static String md5(String input) {
        sMd5MessageDigest.reset();
        sMd5MessageDigest.update(input.getBytes());
        byte[] resultByte = sMd5MessageDigest.digest();
        sStringBuilder.setLength(0);
        // Each byte becomes two hex digits, and values below 16 get a leading zero, so 0x0a gives
        // "0a" and the result is always 32 characters.
        for (int i = 0; i < resultByte.length; i++) {
            int val = resultByte[i] & 0xff;
            if (val < 16) {
                sStringBuilder.append('0');
            }
            sStringBuilder.append(Integer.toHexString(val));
        }
        return sStringBuilder.toString().toLowerCase();
    }

}
