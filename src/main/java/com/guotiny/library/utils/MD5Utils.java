/*
 * Hashes a string's UTF-8 bytes with MD5 and folds the first eight digest bytes into one long; a
 * missing MD5 algorithm becomes an unchecked exception.
 */
package com.guotiny.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具
 */
public final class MD5Utils {

    private MD5Utils() {
    }

    /**
     * 字符串 MD5 摘要的前 8 个字节组成的 long
     */
    public static long toLong(String str) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Bytes are taken big-endian, and & 0xFF stops sign extension: without it, a byte such
            // as 0x80 would fill the upper bits with ones. The result is negative when the first
            // digest byte is 0x80 or above.
            value = (value << 8) | (digest[i] & 0xFF);
        }
        return value;
    }
}
