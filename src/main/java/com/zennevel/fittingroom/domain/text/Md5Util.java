/*
 * Computes lowercase hex MD5 digests of a string's bytes or a whole file's contents. Both entry
 * points end in hexDigest, which shares one static MessageDigest created when the class loads and
 * is synchronized, so only one digest runs on it at a time. The file variant reads the whole file
 * into memory before hashing and returns null if reading fails.
 */
package com.zennevel.fittingroom.domain.text;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

//计算文件/字符串MD5
//return 文件/字符串MD5
public class Md5Util {

    private static MessageDigest digest;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    //计算字符串MD5值
    public static String md5(String data) {
        // getBytes() uses the platform default charset, which on Android is UTF-8.
        return hexDigest(data.getBytes());
    }

    //计算文件MD5值
    //file 目标文件
    public static String md5(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String result = null;
        BufferedInputStream in = null;
        try {
            // A 256 KiB read buffer; every byte is still gathered in out, so memory use grows with
            // the file size.
            byte[] bt = new byte[1024 * 256];
            in = new BufferedInputStream(new FileInputStream(file));
            int len = in.read(bt);
            while (len != -1) {
                out.write(bt, 0, len);
                len = in.read(bt);
            }
            byte[] data = out.toByteArray();
            result = hexDigest(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    //计算字节数组的MD5
    private static synchronized String hexDigest(byte[] data) {
        // digest() returns the hash and resets the instance, which lets the shared MessageDigest
        // serve the next call; each byte becomes two hex digits (0x0A gives 0a), so the result has
        // 32 characters.
        digest.update(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
