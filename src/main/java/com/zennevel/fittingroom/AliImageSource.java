/*
 * Rewrites an image URL into the address that is actually fetched, choosing by host: some hosts
 * get a fixed size or format suffix, one host gets a suffix picked from the requested quality
 * level, and other URLs pass through, possibly with a data.webp path segment inserted. The class
 * holds no state, so one instance can serve all callers.
 */
package com.zennevel.fittingroom;

import com.zennevel.fittingroom.util.ImageSynthesizer;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AliImageSource implements ImageSource {
    @Inject
    public AliImageSource() {
    }

    @Override
    public String translate(String url, ImageSynthesizer.Config config) {
        String result;
        // The check uses startsWith on the full scheme and host, so an https URL to this host
        // falls through to the later branches.
        if (url.startsWith("http://img.alicdn.com")) {
            result = url + "_800x800.jpg_.webp";
        } else if (url.contains("media-img.image.example")) {
            result = url + getSuffix(config);
        } else if (url.contains("media-user.image.example")) {
            result = url + "@100p.webp";
        } else {
            // The data.webp test keeps an already rewritten URL from gaining a second segment; for
            // example ".../face_pic/123" becomes ".../face_pic/data.webp123".
            if (url.contains("api.shop.example") && !url.contains("data.webp")) {
                url = url.replace("/face_pic/", "/face_pic/data.webp")
                        .replace("/outfit_pic/", "/outfit_pic/data.webp")
                        .replace("/shadow_pic/", "/shadow_pic/data.webp");
            }
            Logger.e("FUCKK" + url);
            result = url;
        }
        return result;
    }

    private String getSuffix(ImageSynthesizer.Config config) {
        // Quality 3 gives no suffix, and 2 down to 0 give decreasing scale and quality, so 1 gives
        // "@50p_80Q.webp"; any other value, negative or above 3, gets the smallest
        // "@10p_60Q.webp".
        return config.quality == 3 ? "" : config.quality == 2 ?
                "@80p_90Q.webp" : config.quality == 1 ?
                "@50p_80Q.webp" : config.quality == 0 ?
                "@30p_70Q.webp" : "@10p_60Q.webp";
    }
}
