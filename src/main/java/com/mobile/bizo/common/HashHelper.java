package com.mobile.bizo.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 checksums as 32-character lowercase hex strings.
 */
public class HashHelper {

    private HashHelper() {
    }

    /**
     * Returns null when MD5 or UTF-8 is not available.
     */
    public static String calculateMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return toHex(digest.digest(text.getBytes("UTF-8")));
        } catch(NoSuchAlgorithmException e) {
            Log.e("HashHelper", "MD5 not available", e);
        } catch(UnsupportedEncodingException e) {
            Log.e("HashHelper", "UTF-8 not available", e);
        }
        return null;
    }

    public static String calculateMD5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch(NoSuchAlgorithmException e) {
            throw new IOException("MD5 not available", e);
        }
        InputStream input = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while((count = input.read(buffer)) != -1)
                digest.update(buffer, 0, count);
        } finally {
            input.close();
        }
        return toHex(digest.digest());
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for(byte b : bytes)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
