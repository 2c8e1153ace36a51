/*
 * Holds one mutable String, read with getText and replaced with setText.
 */
package com.zennevel.baselibrary.b;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
