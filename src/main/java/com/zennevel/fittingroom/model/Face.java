/*
 * Serializable, cloneable face option whose equality rests only on its int value; Gson reads desc,
 * url and value under those JSON names.
 */
package com.zennevel.fittingroom.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Face implements Serializable, Cloneable {

    @SerializedName("desc")
    public String desc;

    @SerializedName("url")
    public String url;

    @SerializedName("value")
    public int value = -1;

    /**
     * These three default to -1, have no SerializedName annotation, and the constructor leaves
     * them alone.
     */
    public int hairstyle = -1;
    public int complexion = -1;
    public int shape = -1;

    public Face(int value) {
        this.value = value;

    }

    @Override
    public Face clone() {
        Face f = null;
        try {
            // super.clone copies every field shallowly; the Strings are shared, and the int fields
            // are copied by value.
            f = (Face) super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return f;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof Face) {
            Face that = (Face) obj;
            // Only value is compared, so two Faces with equal values but different desc, url or
            // hairstyle still count as equal.
            return value == that.value;
        }
        return false;
    }
}
