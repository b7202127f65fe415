/*
 * Digests the bytes with MessageDigest and prints each byte as two lowercase hex digits, so MD5
 * gives 32 characters and SHA-256 gives 64.
 */
package com.privevik.itrdc.mf.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lowercase hex digests: hash = MD5, digest = SHA-256.
 */
public class HashUtils {

    public static String hash(byte[] data) {
        return hex("MD5", data);
    }

    public static String digest(byte[] data) {
        return hex("SHA-256", data);
    }

    private static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                // The & 0xff turns the signed byte into 0-255, so a byte of -1 prints as "ff"
                // instead of a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exception as unchecked; Java platforms must provide both
            // algorithms.
            throw new IllegalStateException(e);
        }
    }
}
