/*
 * Static helpers that turn app values into request-ready strings and string maps. They join id
 * lists into comma-separated text, build query maps from filter and sort choices and from
 * body-measure models, and encode a bitmap as Base64 text. Each method works on its own arguments
 * and shares no state with the others. The map builders collect key/value pairs through a
 * MapBuilder chain and return its build() result.
 */
package com.zennevel.fittingroom.data.internal.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.service.CollocationService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class Converter {

    /**
     * Joins the ids with commas, so [3, 7, 12] becomes "3,7,12". A null or empty list gives null,
     * not an empty string.
     */
    public static String toIdSeq(List<Integer> ids) {
        if (ids == null || ids.size() == 0) {
            return null;
        }

        StringBuilder sBuilder = new StringBuilder();
        for (int id : ids) {
            sBuilder.append(String.valueOf(id))
                    .append(",");
        }
        // Removes the comma added after the last id. The empty-input guard above ensures at least
        // one id and one comma exist.
        sBuilder.setLength(sBuilder.length() - 1);
        return sBuilder.toString();
    }

    /**
     * Same joining for an int array. The array must be non-null, because ids.length is read before
     * any check.
     */
    public static String toIdSeq(int[] ids) {
        if (ids.length == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int id : ids) {
            stringBuilder.append(String.valueOf(id))
                    .append(",");
        }
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    public static String toIdSeq(String[] ids) {
        if (ids.length == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // String.valueOf turns a null element into the text "null" rather than skipping it.
        for (String id : ids) {
            stringBuilder.append(String.valueOf(id))
                    .append(",");
        }
        stringBuilder.setLength(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    /**
     * Joins a string list with commas. The list must be non-null.
     */
    public static String toIdSeq(List<String> ids, String placeHolder) {
        if (ids.size() == 0) {
            return null;
        }

        StringBuilder sBuilder = new StringBuilder();
        for (String id : ids) {
            sBuilder.append(String.valueOf(id))
                    .append(",");
        }
        sBuilder.setLength(sBuilder.length() - 1);
        return sBuilder.toString();
    }

    /**
     * suggestion_type is always sent as "1". shop_id and filter_tag are added only when non-empty,
     * so ("s1", null) yields {shop_id=s1, suggestion_type=1}.
     */
    public static Map<String, String> toRecommendCollocationQuery(
            String shopId, String collectionId) {
        MapBuilder<String, String> builder = new MapBuilder<>();
        if (!TextUtils.isEmpty(shopId)) {
            builder.put("shop_id", shopId);
        }
        builder.put("suggestion_type", "1");
        if (!TextUtils.isEmpty(collectionId)) {
            builder.put("filter_tag", collectionId);
        }
        return builder.build();
    }

    public static Map<String, String> toMap(CollocationService.FilterStrategy filterStrategy,
                                            CollocationService.SortStrategy sortStrategy) {
        MapBuilder<String, String> builder = new MapBuilder<>();

        if (filterStrategy != null) {
            if (!TextUtils.isEmpty(filterStrategy.brand)) {
                builder.put("shop_id", filterStrategy.brand);
            }
            if (!TextUtils.isEmpty(filterStrategy.category)) {
                builder.put("category_tag", filterStrategy.category);
            }
        }

        // order_by is sent only when both a sort field and a direction are set. Otherwise the
        // result carries only the filter keys.
        if (sortStrategy != null && sortStrategy.sortBy != null && sortStrategy.sortOrder != null) {
            String sBy;
            switch (sortStrategy.sortBy) {
                case SALES_VOLUME:
                    sBy = "detail__sold_quantity";
                    break;
                case DISCOUNT:
                    sBy = "detail__promotion";
                    break;
                case DISCOUNT_PRICE:
                    sBy = "detail__promotion_price";
                    break;
                case UPDATE_TIME:
                    sBy = "detail__list_time";
                    break;
                // Any other sortBy value sorts by price.
                default:
                    sBy = "detail__price";
                    break;
            }
            // A leading "-" marks descending order, so SALES_VOLUME with DESC gives
            // "-detail__sold_quantity". Any other order sends the bare field name.
            builder.put("order_by", ((sortStrategy.sortOrder ==
                    CollocationService.SortStrategy.SortOrder.DESC ? "-" : "") + sBy));
        }

        return builder.build();
    }

    /**
     * bodyBasic must be non-null. The bust girth goes out under the key "UnderBustGirth", and
     * BreastDiff is already a string.
     */
    public static Map<String, String> toMap(BodyBasic bodyBasic) {
        return new MapBuilder<String, String>()
                .put("BreastDiff", bodyBasic.getBreastDiff())
                .put("UnderBustGirth", String.valueOf(bodyBasic.getBustGirth()))
                .put("Height", String.valueOf(bodyBasic.getHeight()))
                .put("Weight", String.valueOf(bodyBasic.getWeight()))
                .put("Age", String.valueOf(bodyBasic.getAge()))
                .build();
    }

    public static Map<String, String> toMap(BodyDecor bodyDecor) {
        return new MapBuilder<String, String>()
                .put("Face", String.valueOf(bodyDecor.getFaceShape()))
                .put("Skin", String.valueOf(bodyDecor.getSkinColor()))
                .put("Hair", String.valueOf(bodyDecor.getHairStyle()))
                .put("Haircolor", String.valueOf(bodyDecor.getHairColor()))
                .build();
    }

    /**
     * Compresses to JPEG at quality 80 and encodes with URL_SAFE, which uses '-' and '_' and keeps
     * line breaks because NO_WRAP is not set. It returns null when the bitmap is null or an
     * IOException is caught.
     */
    public static String bitmapToBase64(Bitmap bitmap, int kbs) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                Log.d("bitmap", "" + baos.toByteArray());
                Log.d("bitmapToBase64===size", "" + baos.toByteArray().length / 1024);
                baos.flush();
                baos.close();
                // Reading after close() still works, because closing a ByteArrayOutputStream has
                // no effect on its buffer.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.URL_SAFE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
