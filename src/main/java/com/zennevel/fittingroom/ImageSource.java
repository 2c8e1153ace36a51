/*
 * Maps an origin image URL and its synthesis settings to the URL to load.
 */
package com.zennevel.fittingroom;

import com.zennevel.fittingroom.util.ImageSynthesizer;

public interface ImageSource {
    String translate(String originUrl, ImageSynthesizer.Config config);
}
