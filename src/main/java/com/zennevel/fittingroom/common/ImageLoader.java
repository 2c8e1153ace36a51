package com.zennevel.fittingroom.common;

import javax.inject.Inject;

/**
 * The picture loader that the today page's presenter is given and hands on to the list rows.
 */
public class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
