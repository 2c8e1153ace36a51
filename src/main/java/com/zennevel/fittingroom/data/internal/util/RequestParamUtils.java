/*
 * Static helpers that turn domain ids, filters, sorting and body data into request parameter
 * strings and maps, plus a Bitmap-to-Base64 encoder. The join helpers share one pattern: append
 * each item followed by a comma, then shorten the builder by one character to drop the final
 * comma. Map-building methods go through MapBuilder and leave out optional keys whose inputs are
 * null or empty.
 */
package com.zennevel.fittingroom.data.internal.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.zennevel.fittingroom.domain.executor.CollocationApi.FilterStrategy;
import com.zennevel.fittingroom.domain.executor.CollocationApi.SortStrategy;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 请求参数数据处理类
 */

public class RequestParamUtils {

    /** 用逗号拼接整数列表，列表为空时返回null */
    public static String buildSuggestionParams(List<Integer> collocationIds) {
        String param = null;
        if (collocationIds != null && collocationIds.size() != 0) {
            StringBuilder stringBuild = new StringBuilder();
            for (Integer data : collocationIds) {
                // intValue unboxes each element, so the list must not hold null entries; e.g. [3,
                // 7, 12] becomes "3,7,12".
                stringBuild.append(String.valueOf(data.intValue())).append(",");
            }
            // The non-empty check guarantees at least one appended item, so there is always a
            // trailing comma to remove here.
            stringBuild.setLength(stringBuild.length() - 1);
            param = stringBuild.toString();
        }
        return param;
    }


    /**
     * Requires a non-empty array: with no ids the builder is empty and setLength(-1) throws
     * StringIndexOutOfBoundsException.
     */
    public static String joinInts(int[] ids) {
        StringBuilder stringBuild = new StringBuilder();
        for (int id : ids) {
            stringBuild.append(String.valueOf(id)).append(",");
        }
        stringBuild.setLength(stringBuild.length() - 1);
        return stringBuild.toString();
    }


    /**
     * Joins like joinInts; String.valueOf turns a null element into "null", e.g. {"a", null} gives
     * "a,null", and an empty array throws the same way.
     */
    public static String joinStrings(String[] ids) {
        StringBuilder stringBuild = new StringBuilder();
        for (String id : ids) {
            stringBuild.append(String.valueOf(id)).append(",");
        }
        stringBuild.setLength(stringBuild.length() - 1);
        return stringBuild.toString();
    }


    /**
     * Unlike joinStrings, an empty list returns null instead of throwing, while a null list fails
     * at size().
     */
    public static String joinStringList(List<String> skues, String skuSetId) {
        String param = null;
        if (skues.size() == 0) {
            param = null;
        } else {

            StringBuilder stringBuild = new StringBuilder();
            for (String skuId : skues) {
                stringBuild.append(String.valueOf(skuId)).append(",");
            }
            stringBuild.setLength(stringBuild.length() - 1);
            param = stringBuild.toString();
        }

        return param;
    }

    /**
     * @param shopId    当前推荐搭配的店铺
     * @param filterTag 过滤tag
     * @return {shop_id, suggestion_type, filter_tag}
     */
    public static Map<String, String> buildSuggestionParams(String shopId, String filterTag) {
        MapBuilder<String, String> params = new MapBuilder<>();
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shop_id", shopId);
        }
        params.put("suggestion_type", "1");
        if (!TextUtils.isEmpty(filterTag)) {
            params.put("filter_tag", filterTag);
        }
        return params.build();
    }

    /**
     * 构建商品筛选排序请求参数
     */
    public static Map<String, String> buildFilterParams(FilterStrategy filterStrategy, SortStrategy sortStrategy) {
        MapBuilder<String, String> params = new MapBuilder<>();

        if (filterStrategy != null) {
            if (!TextUtils.isEmpty(filterStrategy.brand)) {
                params.put("shop_info__brand_names", filterStrategy.brand);
            }

            if (!TextUtils.isEmpty(filterStrategy.category)) {
                params.put("category_tag", filterStrategy.category);
            }
        }

        // order_by is added only when both sortBy and sortOrder are set; a partial sort strategy
        // adds nothing.
        if (sortStrategy != null && sortStrategy.sortBy != null && sortStrategy.sortOrder != null) {
            String sortField;
            switch (sortStrategy.sortBy) {
                case DISCOUNT:
                    sortField = "detail__promotion";
                    break;
                case DISCOUNT_PRICE:
                    sortField = "detail__promotion_price";
                    break;
                case UPDATE_TIME:
                    sortField = "detail__list_time";
                    break;
                case SALES_VOLUME:
                    sortField = "detail__sold_quantity";
                    break;
                // Any other sortBy value falls back to sorting by detail__price.
                default:
                    sortField = "detail__price";
                    break;
            }
            // Descending order is a leading minus on the field; e.g. SALES_VOLUME with DESC gives
            // "-detail__sold_quantity", and any other order gives "detail__sold_quantity".
            String sortOrder = sortStrategy.sortOrder == SortStrategy.SortOrder.DESC ? "-" : "";
            params.put("order_by", sortOrder + sortField);
        }

        return params.build();
    }


    /**
     * bodyBasic must be non-null; the age key here is "Age", whereas buildUserBodyParams in
     * ModelMapper sends lowercase "age".
     */
    public static Map<String, String> buildBasicParams(BodyBasic bodyBasic) {
        return new MapBuilder<String, String>()
                .put("BreastDiff", bodyBasic.getBreastDiff())
                .put("UnderBustGirth", String.valueOf(bodyBasic.getBustGirth()))
                .put("Height", String.valueOf(bodyBasic.getHeight()))
                .put("Weight", String.valueOf(bodyBasic.getWeight()))
                .put("Age", String.valueOf(bodyBasic.getAge()))
                .build();
    }

    /**
     * bodyDecor must be non-null; only face, skin, hair and hair color are included, with no Glass
     * or makeup keys as in buildUserBodyParams.
     */
    public static Map<String, String> buildDecorParams(BodyDecor bodyDecor) {
        return new MapBuilder<String, String>()
                .put("Face", String.valueOf(bodyDecor.getFaceShape()))
                .put("Skin", String.valueOf(bodyDecor.getSkinColor()))
                .put("Hair", String.valueOf(bodyDecor.getHairStyle()))
                .put("Haircolor", String.valueOf(bodyDecor.getHairColor()))
                .build();
    }

    /**
     * 处理bitmap转base64编码（URL安全），version参数未使用
     */
    public static String bitmapToBase64(Bitmap bitmap, int version) {
        // Returns null for a null bitmap; otherwise JPEG bytes are encoded with Base64.URL_SAFE,
        // which uses - and _ instead of + and / and, without NO_WRAP, inserts line breaks.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();

                //压缩为质量80的jpg
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                // The first log prints the array's type and identity hash, not its bytes; the
                // second prints whole kilobytes, e.g. 150000 bytes logs 146.
                Log.d("bitmap", "" + baos.toByteArray());
                Log.d("bitmapToBase64===size", (baos.toByteArray().length / 1024) + "");
                baos.flush();
                baos.close();
                // toByteArray still returns the data after close, because closing a
                // ByteArrayOutputStream leaves its buffer readable.
                result = Base64.encodeToString(baos.toByteArray(), Base64.URL_SAFE);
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
