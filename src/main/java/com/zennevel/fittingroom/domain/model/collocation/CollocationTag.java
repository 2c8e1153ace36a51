/*
 * A mutable tag with a name, id, category and highlight and enable flags, all set by its single
 * constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationTag implements Serializable {

    public String name;

    public int id;

    public boolean highlight;

    public boolean enable;

    public String category;


    public CollocationTag(String name, int id, boolean highlight, boolean enable, String category) {
        this.name = name;
        this.id = id;
        this.highlight = highlight;
        this.enable = enable;
        this.category = category;
    }
}
