/*
 * Converts data-layer wrappers and models into domain objects and request parameters. toBundle
 * maps any wrapper list through a Translator. toMainCategoryBundle groups category rows by their
 * generic category. toParams flattens a UserBody into string parameters, serialising its detail
 * data and preferences as JSON text. The layer-image methods stack image layers in list order.
 */
package com.zennevel.fittingroom.data.internal.util;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.data.internal.model.collocation.MainCategoryWrapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyBasic;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDecor;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.collocation.MainCategory;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitImageInfoBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Mapper {

    /**
     * A null list gives null, not an empty bundle. Elements the translator maps to null are
     * skipped. exec runs twice for each kept element, so it should return the same result each
     * time.
     */
    public static <T, W> Bundle<T> toBundle(List<W> wrappers, Translator<T, W> translator) {
        if (wrappers == null) {
            return null;
        }

        Bundle<T> bundle = new Bundle<>();
        for (W wrapper : wrappers) {
            if (translator.exec(wrapper) != null) {
                bundle.addItem(translator.exec(wrapper));
            }
        }
        return bundle;
    }

    /**
     * Merges rows from all inner lists by generic_category, in first-seen order. For
     * [[{A,t1},{B,t2}],[{A,t3}]] the result is A with t1,t3 and B with t2. The id and english_name
     * of each group come from its first row only. Null inner lists are skipped, and a null outer
     * list gives an empty bundle.
     */
    public static Bundle<MainCategory> toMainCategoryBundle(List<List<MainCategoryWrapper>> cateories) {
        Bundle<MainCategory> categoryBundle = new Bundle<>();
        Map<String, MainCategory> name2Cate = new LinkedHashMap<>();

        if (cateories != null) {
            for (List<MainCategoryWrapper> categoryWrappers : cateories) {
                if (categoryWrappers != null) {
                    for (MainCategoryWrapper mainCategoryWrapper : categoryWrappers) {
                        MainCategory category = name2Cate.get(mainCategoryWrapper.generic_category);
                        if (category != null) {
                            category.subCates.addItem(mainCategoryWrapper.category_tag.toCategory());
                            continue;
                        }
                        category = new MainCategory(mainCategoryWrapper.id,
                                mainCategoryWrapper.generic_category,
                                new Bundle<>(), mainCategoryWrapper.english_name);
                        category.subCates.addItem(mainCategoryWrapper.category_tag.toCategory());
                        name2Cate.put(mainCategoryWrapper.generic_category, category);
                    }
                }
            }
        }

        for (Map.Entry<String, MainCategory> entry : name2Cate.entrySet()) {
            categoryBundle.addItem(entry.getValue());
        }
        return categoryBundle;
    }

    /**
     * A null userBody gives an empty map. Otherwise getBodyBasic() and getBodyDecor() must be
     * non-null.
     */
    public static Map<String, String> toParams(UserBody userBody) {
        Map<String, String> params = new HashMap<>();
        if (userBody != null) {
            BodyBasic bodyBasic = userBody.getBodyBasic();
            params.put("Height", String.valueOf(bodyBasic.getHeight()));
            params.put("Weight", String.valueOf(bodyBasic.getWeight()));
            params.put("UnderBustGirth", String.valueOf(bodyBasic.getBustGirth()));
            params.put("BreastDiff", bodyBasic.getBreastDiff());

            BodyDecor bodyDecor = userBody.getBodyDecor();
            params.put("Hair", String.valueOf(bodyDecor.getHairStyle()));
            params.put("Haircolor", String.valueOf(bodyDecor.getHairColor()));
            params.put("Skin", String.valueOf(bodyDecor.getSkinColor()));
            params.put("Face", String.valueOf(bodyDecor.getFaceShape()));
            if (userBody.getBodyFeature() != null) {
                // Feature values are copied as strings after the basic and decor values, so a
                // feature key such as "Height" would replace them. Any "age" key is then
                // overridden by bodyBasic's age.
                params.putAll(toStringValue(userBody.getBodyFeature().getAll()));
                params.remove("age");
            }
            params.put("age", String.valueOf(bodyBasic.getAge()));

            if (userBody.getBodyData() != null) {
                // Body data is sent as one JSON object with string values, such as {"waist":"70"},
                // or as "{}" when absent.
                params.put("detail_data", new JSONObject(toStringValue(userBody.getBodyData().getAll()))
                        .toString());
            } else {
                params.put("detail_data", "{}");
            }

            if (userBody.getBodyFeaturePrefs() != null) {
                // Preferences are sent as JSON array text, or as "[]" when absent.
                JSONArray array = new JSONArray(userBody.getBodyFeaturePrefs().getPrefs());
                params.put("important_part", array.toString());
            } else {
                params.put("important_part", "[]");
            }
        }

        return params;
    }

    /**
     * A null map gives an empty map. A null Integer value becomes the text "null".
     */
    private static Map<String, String> toStringValue(Map<String, Integer> kVs) {
        Map<String, String> result = new HashMap<>();
        if (kVs != null) {
            for (Map.Entry<String, Integer> entry : kVs.entrySet()) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    /**
     * The list must be non-null. Layers are added in list order.
     */
    public static LayerImage toLayerImage(List<ImageLayerWrapper> wrappers) {
        LayerImage layerImage = new LayerImage();
        for (ImageLayerWrapper wrapper : wrappers) {
            layerImage.addLayer(wrapper.toImageLayer());
        }
        return layerImage;
    }

    public static LayerImage ImageInfoBeanToLayerImage(List<OutfitImageInfoBean> wrappers) {
        LayerImage layerImage = new LayerImage();
        for (OutfitImageInfoBean wrapper : wrappers) {
            layerImage.addLayer(wrapper.toImageLayer());
        }
        return layerImage;
    }

    /**
     * Maps one wrapper to its domain object. Returning null drops that element from the bundle.
     */
    public interface Translator<T, W> {
        T exec(W wrapper);
    }
}
