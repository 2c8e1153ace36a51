/*
 * Rewrites image URLs so that the serving host returns a resized, recompressed or WebP version,
 * picking the suffix format from the URL's host. toSizedUrl leaves a URL untouched when it already
 * carries a size token or an OSS processing parameter. The other public methods append without
 * that check. appendSuffix rebuilds the parsed URL and concatenates the host-specific suffix, and
 * buildUrl does the same with a quality suffix chosen from an ImageConfig. A host that matches no
 * rule gets an empty suffix, and a missing host is reported to the crash reporter instead of
 * throwing.
 */
package com.zennevel.base.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageUrlResolver implements ImageUrlProvider {

    private static final String ALICDN_HOST = "img.alicdn.com";
    private static final String ALIMMDN_HOST = "image.alimmdn.com";
    private static final String TBCDN_HOST = "tbcdn.cn";
    private static final String OSS_HOST = "oss";
    private static final String OSS_PROCESS_PARAM = "x-oss-process=image";
    /**
     * Matches an underscore, digits, x and more digits, such as _500x500, which marks a URL as
     * already sized.
     */
    private static final String SIZE_PATTERN = "_[0-9]{1,}x[0-9]{1,}";

    @Inject
    public ImageUrlResolver() {
    }

    public static String toSizedUrl(String origin, int size) {
        // Null or empty input returns an empty string, never null.
        if (TextUtils.isEmpty(origin)) return "";

        if (isUnprocessed(origin)) {
            origin = appendSuffix(origin, getResizeSuffix(origin, size));
        }

        return origin;
    }

    private static boolean isUnprocessed(String origin) {
        Pattern pattern = Pattern.compile(SIZE_PATTERN);
        Pattern pattern2 = Pattern.compile(OSS_PROCESS_PARAM);
        Matcher matcher = pattern.matcher(origin);
        Matcher matcher2 = pattern2.matcher(origin);
        // find() searches anywhere in the string, so a token such as _120x90 inside a path segment
        // also counts as already processed.
        return !(matcher.find() || matcher2.find());
    }

    private static String appendSuffix(String origin, String suffix) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        } else {
            Uri uri = Uri.parse(origin);
            // The query is kept by buildUpon, so the suffix lands after any existing query. This
            // is why getWebpSuffix checks for '?' to choose between '?' and '&'.
            return Uri.parse(origin).buildUpon().path(uri.getPath()).build().toString() + suffix;
        }
    }

    private static String getQualitySuffix(String origin, ImageConfig imageConfig) {
        Uri uri = Uri.parse(origin);

        String host = uri.getHost();
        String suffix = "";

        if (TextUtils.isEmpty(host)) {
            CrashReport.postCatchedException(BuglyException.create("getSuffix host empty : " + origin));
        } else if (host.equals(ImageUrlResolver.ALICDN_HOST)) {
            suffix = "_800x800.jpg_.webp";
        } else if (host.contains(ImageUrlResolver.ALIMMDN_HOST)) {
            if (imageConfig.quality == 3) {
                suffix = "";
            } else if (imageConfig.quality == 2) {
                suffix = "@80p_90Q.webp";
            } else if (imageConfig.quality == 1) {
                suffix = "@50p_80Q.webp";
            } else if (imageConfig.quality == 0) {
                suffix = "@30p_70Q.webp";
            } else {
                //输出webp格式（表征图片分辨率的倍率与压缩质量参数需要组合使用）,表征图片分辨率的倍率设置为10p；表征图片压缩质量的参数设置为60Q
                suffix = "@10p_60Q.webp";
            }
        } else if (host.contains(ImageUrlResolver.OSS_HOST)) {
            //不缩减分辨率
            suffix = getWebpSuffix(uri.toString());

            // Host matching is a substring test, so any host containing oss lands in this branch
            // unless an earlier branch matched. Each quality level only appends a quality segment
            // after the WebP format parameter.
            if (imageConfig.quality == 3) {
                // full quality: no quality parameter
            } else if (imageConfig.quality == 2) {
                suffix += "/quality,q_80";
            } else if (imageConfig.quality == 1) {
                suffix += "/quality,q_50";
            } else if (imageConfig.quality == 0) {
                suffix += "/quality,q_10";
            } else {
                suffix += "/quality,q_10";
            }
        }

        return suffix;
    }

    private static String getResizeSuffix(String origin, int size) {
        Uri uri = Uri.parse(origin);

        String host = uri.getHost();
        String suffix = "";

        if (TextUtils.isEmpty(host)) {
            CrashReport.postCatchedException(BuglyException.create("getSuffix host empty : " + origin));
        } else {
            if (origin.contains("_500x500.jgp")) {
                origin.replace("_500x500.jpg", ".jpg");
            }
            if (host.equals(ImageUrlResolver.ALICDN_HOST) ||
                    host.contains(ImageUrlResolver.TBCDN_HOST)) {
                suffix = String.format(Locale.US, "_%dx%d.jpg_.webp", size, size);
            } else if (host.contains(ImageUrlResolver.ALIMMDN_HOST)) {
                suffix = getSizeSuffix(size, size);
            } else if (host.contains(ImageUrlResolver.OSS_HOST)) {
                //输出webp格式
                suffix = getWebpSuffix(uri.toString()) + String.format(Locale.US,"/resize,w_%d", size);
            }
        }
        return suffix;
    }

    public static String toWidthUrl(String origin, int width) {
        // OSS URLs get the WebP parameter plus a width resize. Other URLs get @<width>w.webp, so
        // width 300 gives @300w.webp.
        return isOssUrl(origin) ? appendSuffix(origin, getWebpSuffix(origin) + String.format(Locale.US, "/resize,w_%d", width)) : appendSuffix(origin, getWidthSuffix(width));
    }

    public static String toDpWidthUrl(Context context, String origin, int width) {
        // Width is in dp and is converted to pixels first: 100 dp at density 2.0 becomes 200.
        return isOssUrl(origin) ? appendSuffix(origin, getWebpSuffix(origin) + String.format(Locale.US, "/resize,w_%d", dpToPx(context, (float) width))) : appendSuffix(origin, getDpWidthSuffix(context, width));
    }

    public static String toDpSizeUrl(Context context, String origin, int width, int height) {
        // Both width and height are converted from dp before going into the fixed-size OSS resize
        // or the @w_h suffix.
        return isOssUrl(origin) ? appendSuffix(origin, getWebpSuffix(origin) + String.format(Locale.US, "/resize,m_fixed,w_%d,h_%d", dpToPx(context, (float) width), dpToPx(context, (float) height))) : appendSuffix(origin, getDpSizeSuffix(context, width, height));
    }

    public static String toCiDpUrl(Context context, String origin, int size) {
        return appendSuffix(origin, getCiDpSuffix(context, size));
    }

    private static String getWidthSuffix(int size) {
        return String.format(Locale.US, "@%dw.webp", size);
    }

    private static String getDpWidthSuffix(Context context, int size) {
        return getWidthSuffix(dpToPx(context, (float) size));
    }

    private static String getDpSizeSuffix(Context context, int width, int height) {
        return String.format(Locale.US, "@%dw_%dh.webp", dpToPx(context, (float) width), dpToPx(context, (float) height));
    }

    private static String getSizeSuffix(int width, int height) {
        return String.format(Locale.US, "@%dw_%dh.webp", width, height);
    }

    private static String getCiDpSuffix(Context context, int size) {
        return getCiSuffix(dpToPx(context, (float) size));
    }

    private static String getCiSuffix(int width) {
        // Width 200 gives |200-2ci.
        return String.format(Locale.US, "|%d-2ci", width);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // plus 0.5 gives 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static boolean isOssUrl(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            Uri uri = Uri.parse(origin);
            // Empty input or a URL without a host counts as non-OSS. Otherwise any host containing
            // oss matches.
            return !TextUtils.isEmpty(uri.getHost()) && uri.getHost().contains("oss");
        }
        return false;
    }

    private static String getWebpSuffix(String origin) {
        String suffix = "";

        if (!origin.contains("?")) {
            suffix = "?x-oss-process=image/format,webp";
        } else {
            suffix = "&x-oss-process=image/format,webp";
        }

        // The check uses the prefix format,web, so a URL that already carries the format parameter
        // gets nothing appended and never receives it twice.
        if (origin.contains("x-oss-process=image/format,web")) {
            suffix = "";
        }

        return suffix;
    }

    @Override
    public String buildUrl(String origin, ImageConfig config) {
        // Adds a quality suffix rather than a resize suffix. config must be non-null for ALIMMDN
        // and OSS hosts, since its quality field is read there.
        return appendSuffix(origin, getQualitySuffix(origin,config));
    }
}
