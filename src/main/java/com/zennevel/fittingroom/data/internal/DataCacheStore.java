package com.zennevel.fittingroom.data.internal;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache with one file per key in its directory. Each file holds the absolute expiry time in
 * milliseconds (0 for never) and then the data; an expired entry reads as missing and is deleted.
 * Expiry arguments are in seconds from now, so 0 stores an entry that has already expired (the
 * account stores clear their entry so); put without one keeps the entry for good.
 */
public class DataCacheStore {
    private static final Map<String, DataCacheStore> instances = new HashMap<>();

    private final File dir;

    private DataCacheStore(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /**
     * The store in the "DataCache" folder of the app's cache dir.
     */
    public static DataCacheStore get(Context context) {
        return get(new File(context.getCacheDir(), "DataCache"));
    }

    /**
     * One instance per directory, so every caller of a directory shares its store.
     */
    public static synchronized DataCacheStore get(File dir) {
        String path = dir.getAbsolutePath();
        DataCacheStore store = instances.get(path);
        if (store == null) {
            store = new DataCacheStore(dir);
            instances.put(path, store);
        }
        return store;
    }

    public void put(String key, byte[] value) {
        put(key, value, -1);
    }

    public synchronized void put(String key, byte[] value, int expirySeconds) {
        long expiry = expirySeconds < 0 ? 0 : System.currentTimeMillis() + expirySeconds * 1000L;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expiry);
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int expirySeconds) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        put(key, bytes.toByteArray(), expirySeconds);
    }

    /**
     * The stored bytes, or null when the key is missing or expired.
     */
    public synchronized byte[] getBytes(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiry = in.readLong();
            if (expiry != 0 && expiry <= System.currentTimeMillis()) {
                in.close();
                file.delete();
                return null;
            }
            byte[] data = new byte[(int) file.length() - 8];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The object stored with put(key, Serializable), or null.
     */
    public Object getObject(String key) {
        byte[] data = getBytes(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A stored string; "" when the key holds none, so callers can compare it directly.
     */
    public String getString(String key) {
        Object value = getObject(key);
        return value instanceof String ? (String) value : "";
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
