/*
 * Serializable region node whose depth and parent name, both kept as strings, let AddressAreaList
 * build level-by-level lists.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class AddressArea implements Serializable{
    private static final long serialVersionUID = 8781061148085353750L;
    public String id;
    public String parentid;
    public String parentname;
    public String areacode;
    public String name;
    public String zipcode;
    public String depth;

}
