/*
 * Holds the all_images list, initialised empty so that it is non-null when the key is absent.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import java.util.ArrayList;
import java.util.List;

public class BodyImagesWrapper {
    public List<BodyImageWrapper> all_images = new ArrayList<>();
}
