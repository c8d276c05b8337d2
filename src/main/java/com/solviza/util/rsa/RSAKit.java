/*
 * RSA helpers built on the JDK security APIs. Encryption uses a public key in chunks, and
 * decryption uses a Base64 PKCS#8 private key string. It also offers MD5withRSA signing and
 * verification and java.util.Base64 conversions. getPrivateKey/getPublicKey parse Base64 DER key
 * strings, and encrypt's output and decrypt's input are Base64 text. Each call creates its own
 * Cipher, KeyFactory and Signature, so no state is shared between calls.
 */
package com.solviza.util.rsa;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAKit {
    /**
     * With PKCS#1 v1.5 padding a 1024-bit key takes at most 128 - 11 = 117 plaintext bytes per
     * block and yields 128-byte ciphertext blocks. These two sizes match that key length.
     */
    private final static int MAX_ENCRYPT_BLOCK = 117;
    private final static int MAX_DECRYPT_BLOCK = 128;

    /**
     * 解密
     *
     * @param text          密文,base64格式
     * @param privateKeyStr 私钥字符串（经过base64编码）
     */
    public static String decrypt(String text, String privateKeyStr)
            throws Exception {
        String result = null;
        // 使用默认RSA
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        PrivateKey privateKey = getPrivateKey(privateKeyStr);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // The ciphertext is decrypted in 128-byte blocks, so 256 bytes decrypt as two blocks whose
        // plaintexts are concatenated.
        byte[] text_bytes = decodeBase64(text);
        int inputLen = text_bytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        int i = 0;
        byte[] cache;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(text_bytes, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(text_bytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block count instead of being incremented, which
            // gives the same sequence 0, 128, 256 and so on.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] plain_text = out.toByteArray();
        out.close();
        // The joined plaintext bytes are decoded as UTF-8.
        result = new String(plain_text, "UTF-8");
        return result;
    }

    public static String encrypt(String plain_text, PublicKey publicKey)
            throws Exception {
        String result = null;
        // 使用默认RSA
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Input is split into 117-byte chunks, so 200 bytes become 117 + 83, producing two
        // 128-byte blocks (256 bytes) with a 1024-bit key.
        int inputLen = plain_text.getBytes().length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        int i = 0;
        byte[] cache;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(plain_text.getBytes(), offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(plain_text.getBytes(), offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        // Base64 text of the concatenated blocks, the form decrypt takes as input.
        result = new String(encodeBase64String(encryptedData));
        return result;
    }

    /**
     * 得到私钥
     *
     * @param key 密钥字符串（经过base64编码）
     */
    public static PrivateKey getPrivateKey(String key) throws Exception {

        //通过PKCS#8编码的Key指令获得私钥对象
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The key string must be Base64 of PKCS#8 DER. Invalid Base64 throws
        // IllegalArgumentException, and a malformed key throws InvalidKeySpecException.
        byte[] buffer = decodeBase64(key.getBytes());
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 得到公钥
     *
     * @param key 密钥字符串（经过base64编码）
     */
    public static PublicKey getPublicKey(String key) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] buffer = decodeBase64(key.getBytes());
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }


    public static String sign(String content, PrivateKey prikey) throws Exception {
        byte[] prikeyvalue = prikey.getEncoded();
        // The key is re-encoded and regenerated through KeyFactory before signing. The MD5withRSA
        // signature covers the content's default-charset bytes and is returned as Base64 text.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(prikeyvalue);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey prikey1 = keyFactory.generatePrivate(keySpec);
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initSign(prikey1);
        signature.update(content.getBytes());
        byte[] signed = signature.sign();
        return new String(encodeBase64(signed));
    }

    public static boolean verify(String src, String pubKeyStr, String sign) throws Exception {
        boolean result = false;
        // sign must be Base64 text; a signature mismatch returns false, while malformed keys or
        // Base64 throw.
        PublicKey publicKey = getPublicKey(pubKeyStr);
        byte[] pubkeyvalue = publicKey.getEncoded();
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubkeyvalue);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(keySpec);
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initVerify(pubKey);
        signature.update(src.getBytes());
        result = signature.verify(decodeBase64(sign.getBytes()));
        return result;
    }

    /**
     * Base64 解码
     */
    public static byte[] decodeBase64(byte[] src) {
        // The basic decoder rejects line breaks and any other character outside the Base64
        // alphabet, so PEM header lines and wrapped text must be removed before decoding.
        return Base64.getDecoder().decode(src);
    }

    public static byte[] decodeBase64(String src) {
        return Base64.getDecoder().decode(src);
    }


    /**
     * Base64 编码
     */
    public static byte[] encodeBase64(byte[] src) {
        return Base64.getEncoder().encode(src);
    }

    public static String encodeBase64String(byte[] src) {
        return Base64.getEncoder().encodeToString(src);
    }


}
