/*
 * Holds the state of one outfit being dressed: SKU styles, the shoe catalogue, hair, hair colour,
 * glasses, makeup and the selected shoe. setOutfitShoesList builds everything shoe-related. It
 * groups the flat shoe list by desc into head beans that carry clones in linked_items, then
 * rebuilds the distinct style categories from those groups. getCategoryLinkedShoeList reads the
 * groups, so it needs setOutfitShoesList to have run first. The two string builders join
 * skuStyleBeanList into comma lists and cache them in sku_ids and sku_style_ids.
 * toOutfitDetailBody copies only the scalar choices and those joined strings into a fresh
 * instance.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OutfitDetail implements Serializable {

    private static final long serialVersionUID = -5813287128301840367L;
    public List<Integer> linked_shoe_ids;
    public String sku_ids;
    public Integer glass_value;
    /**
     * These defaults apply to every new instance, including the one toOutfitDetailBody creates,
     * and that method then overwrites them with this instance's values.
     */
    public Integer hair_value = 16;
    public Integer haircolor_value = 5;
    public Integer sock_id;
    public Integer shoe_id = 0;
    public Integer target_sku_id;
    public Integer makeup;
    public MakeUpParams makeup_params;
    public String sku_style_ids;
    public List<OutfitShoesBean> outfitShoesList;//鞋子列表
    public List<OutfitShoesBean> outfitShoesSpuList;//spu鞋子列表
    public List<String> shoeCategoryPositionList = new ArrayList<>();
    public List<SkuStyleBean> skuStyleBeanList = new ArrayList<>();

    @Inject
    public OutfitDetail() {

    }

    /**
     * The order matters here: the grouped list must exist before the category list is rebuilt from
     * it.
     */
    public void setOutfitShoesList(List<OutfitShoesBean> outfitShoesList) {
        this.outfitShoesList = outfitShoesList;
        outfitShoesSpuList = getOutfitShoesSpuList();
        updateOutfitShoesCategoryList();
    }

    public void setMakeupParams(MakeUpParams makeupParams) {
        this.makeup_params = makeupParams;
    }

    /**
     * For each desc, the first shoe becomes a cloned head and gets a clone of itself in
     * linked_items. Later shoes with the same desc are appended as clones to that head. For
     * example, shoes A(x), B(y), C(x) give two heads: A with [A, C] and B with [B].
     */
    private List<OutfitShoesBean> getOutfitShoesSpuList() {
        List<OutfitShoesBean> tempList = new ArrayList<>();
        List<String> tempPosList = new ArrayList<>();
        for (OutfitShoesBean outfitShoesBean : outfitShoesList) {
            // tempPosList grows in step with tempList, so the position of a desc in it is also the
            // position of its head.
            if (tempPosList.contains(outfitShoesBean.desc)) {
                tempList.get(tempPosList.indexOf(outfitShoesBean.desc)).linked_items.add(outfitShoesBean.clone());
            } else {
                OutfitShoesBean spuBean = outfitShoesBean.clone();
                spuBean.linked_items.add(spuBean.clone());
                tempList.add(spuBean);
                tempPosList.add(outfitShoesBean.desc);
            }
        }
        return tempList;
    }

    /**
     * The list is cleared first so that repeated calls do not pile up entries. The distinct
     * categories keep the order in which they first appear.
     */
    private void updateOutfitShoesCategoryList() {
        shoeCategoryPositionList.clear();
        for (OutfitShoesBean shoesBean : outfitShoesSpuList) {
            if (!shoeCategoryPositionList.contains(shoesBean.style_category)) {
                shoeCategoryPositionList.add(shoesBean.style_category);
            }
        }
    }

    /**
     * Returns group heads, not their linked_items. The match uses exact, case-sensitive equals.
     */
    public List<OutfitShoesBean> getCategoryLinkedShoeList(String category) {
        List<OutfitShoesBean> tempList = new ArrayList<>();
        for (OutfitShoesBean linkedShoes : outfitShoesSpuList) {
            if (linkedShoes.style_category.equals(category)) {
                tempList.add(linkedShoes);
            }
        }
        return tempList;
    }

    public List<Integer> getSkuStyleIds() {
        List<Integer> skuStyleIds = new ArrayList<>();
        for (SkuStyleBean skuStyleBean : skuStyleBeanList) {
            skuStyleIds.add(skuStyleBean.getSku_style_id());
        }
        return skuStyleIds;
    }

    /**
     * For example, SKU ids 3 and 7 give "3,7", and an empty style list gives "". Either way the
     * result also overwrites the sku_ids field.
     */
    public String getSkuIds() {
        StringBuilder skuIds = new StringBuilder();
        for (SkuStyleBean styleBean : skuStyleBeanList) {
            if (skuIds.length() == 0) {
                skuIds.append(styleBean.getSku_id());
            } else {
                skuIds.append(",").append(styleBean.getSku_id());
            }
        }
        this.sku_ids = skuIds.toString();
        return sku_ids;
    }

    /**
     * Works the same way as getSkuIds but joins the style ids, and it overwrites sku_style_ids.
     */
    public String getBodySkuStyleIds() {
        StringBuilder styleIds = new StringBuilder();
        for (SkuStyleBean styleBean : skuStyleBeanList) {
            if (styleIds.length() == 0) {
                styleIds.append(styleBean.getSku_style_id());
            } else {
                styleIds.append(",").append(styleBean.getSku_style_id());
            }
        }
        this.sku_style_ids = styleIds.toString();
        return sku_style_ids;
    }

    /**
     * The shoe lists, skuStyleBeanList, sock_id, target_sku_id and linked_shoe_ids are not carried
     * over. makeup_params is shared by reference, not copied.
     */
    public OutfitDetail toOutfitDetailBody() {
        OutfitDetail bodyDetail = new OutfitDetail();
        bodyDetail.sku_ids = getSkuIds();
        bodyDetail.sku_style_ids = getBodySkuStyleIds();
        bodyDetail.hair_value = hair_value;
        bodyDetail.glass_value = glass_value;
        bodyDetail.haircolor_value = haircolor_value;
        bodyDetail.makeup = makeup;
        bodyDetail.shoe_id = shoe_id;
        bodyDetail.makeup_params = makeup_params;
        return bodyDetail;
    }

}
