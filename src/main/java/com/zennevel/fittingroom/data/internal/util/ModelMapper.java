/*
 * Converts network wrapper objects into domain bundles and layer images, and flattens a user body
 * profile into the string parameters sent to the server. buildMainCategories groups subcategory
 * wrappers by name across several lists into main categories. buildUserBodyParams reads the body's
 * basic, decor, feature, data and preference parts and serializes the nested parts to JSON with
 * Gson or org.json. stringifyValues is the shared helper that turns integer maps into string maps,
 * both for the flat parameters and for detail_data.
 */
package com.zennevel.fittingroom.data.internal.util;

import com.google.gson.Gson;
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

public class ModelMapper {

    /**
     * Conversion callback used by toBundle to turn one wrapper into a domain item; returning null
     * leaves that wrapper out.
     */
    public interface Converter2<T, W> {
        T exec(W data);
    }

    /**
     * Returns null, not an empty bundle, when the wrapper list is null; otherwise items keep the
     * input order and null conversions are skipped.
     */
    public static <T, W> Bundle<T> toBundle(List<W> wrappers, Converter2< T, W> converter2) {
        Bundle<T> bundle = null;
        if(wrappers != null) {
            bundle = new Bundle<>();
            for (W wrap : wrappers) {
                if(converter2.exec(wrap) != null) {
                    bundle.addItem(converter2.exec(wrap));
                }
            }
        }

        return bundle;
    }

    public static Bundle<MainCategory> buildMainCategories(List<List<MainCategoryWrapper>> subLists) {
        Bundle<MainCategory> result = new Bundle<>();
        // LinkedHashMap keeps main categories in the order their names first appear; e.g. lists
        // [[Tops], [Bottoms, Tops]] give Tops with two subcategories, then Bottoms with one.
        final Map<String, MainCategory> map = new LinkedHashMap<>();
        if (subLists != null) {
            for (List<MainCategoryWrapper> subList : subLists) {
                     /*
                     * Merge the category list to one big list
                     * */
                if (subList != null) {
                    for (MainCategoryWrapper subCategory : subList) {
                        // Grouping is by the wrapper's name alone, so the id and english_name of a
                        // main category come from the first wrapper with that name, and later
                        // wrappers only add subcategories.
                        MainCategory mainCategory = map.get(subCategory.getName());
                        if (mainCategory == null) {
                            mainCategory = new MainCategory(subCategory.getId(), subCategory.getName(), new Bundle<>(),subCategory.english_name);
                            map.put(subCategory.getName(), mainCategory);
                        }
                        mainCategory.subCates.addItem(subCategory.toCategory());
                    }
                }
            }
        }

        //add instance mainCategories in map to bundle
        for (Map.Entry<String, MainCategory> entry : map.entrySet()) {
            result.addItem(entry.getValue());
        }

        return result;
    }

    public static Bundle<MainCategory> emptyMainCategoryBundle(List<List<MainCategoryWrapper>> subLists){
        Bundle<MainCategory> result = new Bundle<>();
        final Map<String, MainCategory> map = new LinkedHashMap<>();
        //map始终为空，返回空的bundle
        for (Map.Entry<String, MainCategory> entry : map.entrySet()) {
            result.addItem(entry.getValue());
        }

        return result;
    }

    /**
     * A null body gives an empty map; otherwise getBodyBasic and getBodyDecor are dereferenced
     * without checks and must be non-null. Keys mix capitalized names with lowercase ones such as
     * age, detail_data and important_part.
     */
    public static Map<String, String> buildUserBodyParams(UserBody userBody) {
        Map<String, String> params = new HashMap<>();
        if (userBody != null) {
            //基础
            BodyBasic bodyBasic = userBody.getBodyBasic();
            params.put("Height", String.valueOf(bodyBasic.getHeight()));
            params.put("Weight", String.valueOf(bodyBasic.getWeight()));
            params.put("BreastDiff", bodyBasic.getBreastDiff());
            //装饰
            BodyDecor bodyDecor = userBody.getBodyDecor();
            params.put("Hair", String.valueOf(bodyDecor.getHairStyle()));
            params.put("Haircolor", String.valueOf(bodyDecor.getHairColor()));
            params.put("Skin", String.valueOf(bodyDecor.getSkinColor()));
            params.put("Face", String.valueOf(bodyDecor.getFaceShape()));
            params.put("Glass", String.valueOf(bodyDecor.getGlass()));
            // Zero means no makeup, so the MakeUp key is left out rather than sent as 0.
            if (bodyDecor.getMakeUp() != 0) {
                params.put("MakeUp", String.valueOf(bodyDecor.getMakeUp()));
            }
            // Makeup parameters travel as one Gson JSON string inside the flat map.
            if ( userBody.getBodyDecor().getMakeUpParams() != null) {
                params.put("MakeUpParams", new Gson().toJson(userBody.getBodyDecor().getMakeUpParams()));
            }
            //特征
            if (userBody.getBodyFeature() != null) {
                // Features are merged after the basic and decor entries, so a matching feature key
                // replaces them, while the keys put afterwards (age, detail_data, important_part,
                // UnderBustGirth) override any feature value.
                params.putAll(stringifyValues(userBody.getBodyFeature().getAll()));

                //删除特征中的age，改用基础数据中的age
                params.remove("age");
            }
            //数据
            params.put("age", String.valueOf(bodyBasic.getAge()));

            if (userBody.getBodyData() != null) {
                // Values are stringified before wrapping, so a body data map {waist=70} is sent as
                // {"waist":"70"} with a string rather than a number.
                JSONObject jsonObject = new JSONObject(stringifyValues(userBody.getBodyData().getAll()));
                params.put("detail_data", jsonObject.toString());
            } else {
                // detail_data is always present; with no body data it is an empty JSON object.
                params.put("detail_data", "{}");
            }

            //偏好
            if (userBody.getBodyFeaturePrefs() != null) {
                // Preferences go through org.json's JSONArray constructor and are sent as a JSON
                // array string.
                JSONArray jsonArray = new JSONArray(userBody.getBodyFeaturePrefs().getPrefs());
                params.put("important_part", jsonArray.toString());
            } else {
                params.put("important_part", "[]");
            }
            //测量
            params.put("UnderBustGirth", String.valueOf(bodyBasic.getBustGirth()));
        }
        return params;
    }

    /**
     * Each value goes through String.valueOf, so a null Integer becomes the text "null"; a null
     * input map yields an empty map.
     */
    private static Map<String, String> stringifyValues(Map<String, Integer> params) {
        Map<String, String> resultParams = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Integer> entry : params.entrySet()) {
                resultParams.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return resultParams;
    }

    /**
     * Adds one layer per wrapper in list order; a null list gives a LayerImage with no layers
     * added.
     */
    public static LayerImage toLayerImage(List<ImageLayerWrapper> layerImageInfoWrapperList) {
        LayerImage layerImage = new LayerImage();
        if (layerImageInfoWrapperList != null) {
            for (ImageLayerWrapper layerImageInfoWrapper : layerImageInfoWrapperList) {
             layerImage.addLayer(layerImageInfoWrapper.toImageLayer());
            }
        }
        return layerImage;
    }

     /**
      * Works like toLayerImage for outfit beans, but iterates the list without a null check, so
      * the list must be non-null.
      */
     public static LayerImage toOutfitLayerImage(List<OutfitImageInfoBean> fitoutCateContentInfoBeans) {
        LayerImage layerImage = new LayerImage();
        for (OutfitImageInfoBean fitoutCateContentInfoBean:fitoutCateContentInfoBeans) {
            layerImage.addLayer(fitoutCateContentInfoBean.toImageLayer());
        }
        return layerImage;
    }
}
