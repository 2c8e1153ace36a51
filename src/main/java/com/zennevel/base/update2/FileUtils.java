/*
 * Static file helpers for the update code: naming and saving a downloaded Retrofit response body,
 * reading files and streams as UTF-8 text, parsing JSON through the Gson held by UpdateManager,
 * creating, clearing, deleting and renaming files and folders, unzipping archives, and hashing a
 * file with SHA-1. Most methods print the stack trace and return an empty string, null or false on
 * an I/O error; unzipEntries instead rethrows. readJson needs UpdateManager.init to have run,
 * because it takes its Gson from that singleton.
 */
package com.zennevel.base.update2;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

public class FileUtils {

    /**
     * Holds the digest made by the latest sha1 call; each call replaces it, and every caller
     * shares the one field.
     */
    public static MessageDigest digest = null;
    /**
     * Lower-case hex characters indexed by nibble value 0 to 15, used by appendHexByte.
     */
    protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Android's URLUtil guesses the name from the final request URL together with the raw OkHttp
     * response's Content-Disposition and Content-Type headers.
     */
    public static String fileNameOf(Response<ResponseBody> response) {
        String dispoistion = response.raw().header("content-disposition");
        String contentType = response.raw().header("content-type");
        final String filename = URLUtil.guessFileName(
                response.raw().request().url().toString(), dispoistion,
                contentType);
        return filename;
    }

    /**
     * Reads the whole stream as UTF-8 and returns an empty string if an IOException occurs; the
     * stream is not closed here, so the caller still owns it.
     */
    public static String readStream(InputStream input) {
        String result = "";
        Source source = Okio.source(input);
        BufferedSource buffer = Okio.buffer(source);
        try {
            result = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty string both when the file is missing and when reading fails, so a caller
     * sees the same result as for an empty file.
     */
    public static String readFile(File file) {
        String result = "";
        if (file.exists()) {
            try {
                Source source = Okio.source(file);
                BufferedSource buffer = Okio.buffer(source);
                result = buffer.readString(Charset.forName("utf-8"));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Gson returns null for empty text, so a missing or empty file gives null rather than an
     * exception; malformed JSON makes Gson throw.
     */
    public static <T> T readJson(File file, Class<T> clazz) {
        Gson gson = UpdateManager.getInstance().gson;

        String str = readFile(file);


        Logger.verbose("read file from " + file.getAbsolutePath() + ", content=" + str);
        return gson.fromJson(readFile(file), clazz);
    }

    /**
     * Copies the body in 4096-byte chunks and creates the file first if needed. Returns true once
     * the copy is flushed, and false if reading, writing or closing throws; a false returned from
     * the finally block replaces the true from the try block.
     */
    static boolean saveBody(ResponseBody body, File destination) {

        if (!destination.exists()) {
            try {
                destination.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        InputStream is = null;
        OutputStream os = null;

        try {
            byte[] fileReader = new byte[4096];

            final long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            is = body.byteStream();
            os = new FileOutputStream(destination);

            // read returns -1 at end of stream; any other count, which can be below 4096, is
            // written exactly as read.
            while (true) {
                int read = is.read(fileReader);

                if (read == -1) {
                    break;
                }

                os.write(fileReader, 0, read);

                fileSizeDownloaded += read;
            }

            os.flush();

            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Deletes everything inside the directory but keeps the directory itself; a missing path or a
     * plain file is left alone.
     */
    public static void clearDirectory(File directory) {
        if (directory.exists() && !directory.isFile()) {
            for (File item : directory.listFiles()) {
                if (item.isFile()) {
                    item.delete();
                } else {
                    deleteRecursively(item);
                    item.delete();
                }
            }
        }
    }

    public static void unzip(File zipFile, File destination) {
        unzipEntries(zipFile.getAbsolutePath(), destination.getAbsolutePath());
    }

    /**
     * Reads the archive one entry at a time. Directory entries go through createDirectory, which
     * empties a directory that already exists, and file entries are copied byte by byte into
     * desDir. Any exception stops at the current entry, leaves earlier entries on disk and is
     * rethrown as IllegalStateException.
     */
    public static void unzipEntries(String zipFile, String desDir) {
        try {
            FileInputStream fis = new FileInputStream(zipFile);
            ZipInputStream zin = new ZipInputStream(fis);
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                if (ze.isDirectory()) {
                    createDirectory(desDir + "/" + ze.getName());
                } else {
                    // skip entries that would be written outside the destination directory
                    File target = new File(desDir, ze.getName());
                    if (!target.getCanonicalPath().startsWith(new File(desDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    FileOutputStream fout = new FileOutputStream(desDir + "/"
                            + ze.getName());
                    for (int c = zin.read(); c != -1; c = zin.read()) {
                        fout.write(c);
                    }
                    zin.closeEntry();
                    fout.close();
                }

            }
            zin.close();
        } catch (Exception e) {
            System.out.println(e);
            // An incomplete extraction is reported to the caller rather than passed as done.
            throw new IllegalStateException("unzip failed: " + zipFile, e);
        }

    }

    /**
     * An existing directory is emptied and counts as success; otherwise File.mkdir creates only
     * the last path level, so the parent has to exist already.
     */
    private static boolean createDirectory(String name) {
        boolean isCreateSuccess;
        File file = new File(name);
        if (file.exists()) {
            clearDirectory(file);
            isCreateSuccess = true;
        } else {
            isCreateSuccess = file.mkdir();
        }

        return isCreateSuccess;
    }

    /**
     * getBytes uses the platform default charset, which is UTF-8 on Android and so matches
     * readFile. Errors are printed, not thrown.
     */
    public static void writeString(String source, File file) {

        try {
            FileOutputStream out = new FileOutputStream(file);

            out.write(source.getBytes());

            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain file is deleted directly; a directory is emptied depth first and then deleted
     * itself, because File.delete removes only empty directories.
     */
    public static void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
        }

        if (file.exists()) {
            for (String s : file.list()) {
                File file1 = new File(file, s);

                if (file1.isFile()) {
                    file1.delete();
                } else {
                    deleteRecursively(file1);
                    file1.delete();
                }
            }
            file.delete();
        }
    }

    /**
     * Example: "banner" becomes update_manager_banner.json.
     */
    public static String cacheFileName(String nameWithoutExtension) {
        return "update_manager_" + nameWithoutExtension + ".json";
    }

    public static boolean childExists(File parent, String name) {
        if (!parent.exists()) {
            return false;
        }

        File child = new File(parent, name);

        return child.exists();
    }

    public static void rename(File from, File to) {
        from.renameTo(to);
    }

    /**
     * Returns null for an empty name or a missing parent. An existing file is returned untouched,
     * and if createNewFile fails the error is printed and the File is still returned.
     */
    public static File createFile(File parent, String name) {

        if (TextUtils.isEmpty(name)) {
            Logger.error("can not file, file name is empty");
            return null;
        }

        if (parent == null || !parent.exists()) {
            return null;
        }

        File child = new File(parent, name);
        if (!child.exists()) {
            try {
                child.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return child;
    }

    /**
     * Creates one directory level under parent and returns it, whether new or existing; returns
     * null when parent is null or missing.
     */
    static File createDir(File parent, String name) {
        File child = null;
        if (parent == null || !parent.exists()) {
            return child;
        }

        child = new File(parent, name);
        if (!child.exists()) {
            child.mkdir();
        }

        return child;
    }

    /**
     * Maps the whole file read-only, feeds it to the digest in one update and returns the 20-byte
     * SHA-1 as 40 lower-case hex characters.
     */
    public static String sha1(File file) throws OutOfMemoryError, IOException, NoSuchAlgorithmException {
        digest = MessageDigest.getInstance("SHA-1");
        FileInputStream in = new FileInputStream(file);
        FileChannel ch = in.getChannel();
        MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0,
                file.length());
        digest.update(byteBuffer);
        return toHex(digest.digest());
    }

    private static String toHex(byte[] bytes) {
        return toHex(bytes, 0, bytes.length);
    }

    private static String toHex(byte[] bytes, int offset, int len) {
        StringBuffer buf = new StringBuffer(len * 2);
        for (int i = offset, n = offset + len; i < n; i++) {
            appendHexByte(bytes[i], buf);
        }
        return buf.toString();
    }

    /**
     * Masking before the shift keeps a negative byte in range: byte 0xA7 gives (0xA7 & 0xF0) >> 4
     * = 10, which is 'a', and 0xA7 & 0xF = 7, which is '7', so "a7" is appended.
     */
    private static void appendHexByte(byte b, StringBuffer buf) {
        char c0 = hexDigits[(b & 0xF0) >> 4];
        char c1 = hexDigits[b & 0xF];
        buf.append(c0);
        buf.append(c1);
    }
}
