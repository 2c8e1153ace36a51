/*
 * Holds four string fields: pk, collocation id, url and test_collection.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class CollocationTest {

    public String pk;
    public String collocation_id;
    public String url;
    public String test_collection;

}
