/*
 * A request body that sets the collected state of one item of a given type.
 */
package com.zennevel.fittingroom.domain.model.order;

public class PostCollectionBody {
    private Integer[] collection_ids;
    private int collection_type;
    private int status;

    public PostCollectionBody(int id, int type, boolean collection) {
        collection_ids = new Integer[]{id};
        this.collection_type = type;
        // true maps to 1 and false to 0; the single id is wrapped in a one-element array.
        this.status = !collection ? 0 : 1;
    }
}
