/*
 * Request body that applies one status to many collection ids of a single collection type; its
 * fields can only be set through the constructor.
 */
package com.zennevel.fittingroom.domain.model.order;

public class BulkUpdateCollectBody {
    private int collection_type;
    private int status;
    private Integer[] collection_ids;

    public BulkUpdateCollectBody(int collection_type, int status, Integer[] collection_ids) {
        this.collection_type = collection_type;
        this.status = status;
        this.collection_ids = collection_ids;
    }
}
