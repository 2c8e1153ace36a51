/*
 * Keeps an ordered list of style preference strings, which only addPref keeps free of repeats.
 * Both copy constructors build a new ArrayList, but getPrefs returns the live list, so a caller
 * that adds to it directly skips the repeat check.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人体穿衣风格偏好，不含重复项。
 */
public class BodyFeaturePrefs implements Serializable {

    private static final long serialVersionUID = 5909190007967547908L;
    private List<String> prefs;

    public BodyFeaturePrefs() {
        this.prefs = new ArrayList<>();
    }

    public BodyFeaturePrefs(BodyFeaturePrefs prefs) {
        this.prefs = new ArrayList<>(prefs.prefs);
    }

    public BodyFeaturePrefs(List<String> list) {
        this.prefs = new ArrayList<>(list);
    }

    public List<String> getPrefs() {
        return prefs;
    }

    /**
     * Checks with contains first, so adding "a" twice leaves [a]; that check scans the whole list
     * on every call.
     */
    public BodyFeaturePrefs addPref(String pref) {
        if (!prefs.contains(pref)) {
            prefs.add(pref);
        }
        return this;
    }

    public BodyFeaturePrefs removePref(String pref) {
        prefs.remove(pref);
        return this;
    }

    @Override
    public String toString() {
        return prefs.toString();
    }
}
