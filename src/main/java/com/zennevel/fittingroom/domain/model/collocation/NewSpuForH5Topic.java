/*
 * Pairs a NewSpu with a from string, both held as given; newSpu is also reachable as a public
 * field.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class NewSpuForH5Topic implements Serializable {

    private String from;
    public NewSpu newSpu;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public NewSpu getNewSpu() {
        return newSpu;
    }

    public void setNewSpu(NewSpu newSpu) {
        this.newSpu = newSpu;
    }
}
