/*
 * Holds a default shoe id, the linked shoes and a nullable user-chosen shoe id.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import java.util.List;

class ShoeInfoWrapper {
    int default_shoe_id;
    List<ShoeWrapper> linked_shoes;
    Integer user_chosen_shoe_id;
}
