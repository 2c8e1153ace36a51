/*
 * Keeps a list of int ids capped at five entries. It can deep-copy itself by writing itself to a
 * byte array and reading it back. getIds and clear tolerate a null list, which the list
 * constructor allows.
 */
package com.zennevel.baselibrary.c;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentIds implements Serializable {

    List<Integer> ids = new ArrayList<>();

    /**
     * clone delegates to copy, so it returns null rather than throwing when serialization fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public RecentIds() {
    }

    public RecentIds(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

    public RecentIds setIds(List<Integer> ids) {
        if (ids == null) {
            // Do nothing
        } else if (ids.size() > 5) {
            this.ids = new ArrayList<>(ids.subList(0, 5));
        } else {
            // A list of five or fewer ids is stored by reference, so later changes by the caller
            // show through this object.
            this.ids = ids;
        }
        return this;
    }

    public void addId(int id) {
        if (ids != null) {
            ids.add(new Integer(id));
        } else {
            ids = new ArrayList<>();
            ids.add(new Integer(id));
        }
        // Trimming keeps the first five entries. For example, with [1,2,3,4,5], addId(6) appends 6
        // and then drops it again.
        if (ids.size() > 5) {
            ids = new ArrayList<>(ids.subList(0, 5));
        }
    }

    public void clear() {
        if (ids != null) {
            ids.clear();
        }
    }

    public void removeId(int id) {
        for (Integer i : ids) {
            if (id == i.intValue()) {
                ids.remove(i);
                // Breaking right after the removal keeps the for-each iterator from throwing
                // ConcurrentModificationException. Only the first matching value is removed.
                break;
            }
        }
    }

    /**
     * 复制一个对象
     */
    public RecentIds copy() {
        RecentIds recentIds = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(out);
            o.writeObject(this);
            o.flush();
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(in);
            recentIds = (RecentIds) oi.readObject();
            o.close();
            oi.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the stack trace is printed and null is returned instead of a copy.
        return recentIds;
    }
}
