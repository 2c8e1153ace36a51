/*
 * Serializable product-group record made of an id, a taobao id string, two flags, its SKU list and
 * a shop owner, with a getter and setter for each. Serialization succeeds only if every SKU object
 * in the list and the shop owner object are serializable too. The fixed serialVersionUID keeps the
 * stored form readable while it stays unchanged.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;
import java.util.List;

public class OutfitCollocationSPUBean implements Serializable {

    private static final long serialVersionUID = 4851194147778120587L;

    private int id;
    private String spu_taobao_id;
    private boolean binded;
    private boolean onsale;
    private List<OutfitSKUBean> skus;
    private ShopownerBean shopowner;

    /**
     * shopowner is left out of this text. Each SKU in skus prints through OutfitSKUBean, which
     * does not override toString, so it shows as the default class-and-hash text.
     */
    @Override
    public String toString() {
        return "OutfitCollocationSPUBean{" +
                "id=" + id +
                ", spu_taobao_id='" + spu_taobao_id + '\'' +
                ", binded=" + binded +
                ", onsale=" + onsale +
                ", skus=" + skus +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpu_taobao_id() {
        return spu_taobao_id;
    }

    public void setSpu_taobao_id(String spu_taobao_id) {
        this.spu_taobao_id = spu_taobao_id;
    }

    public boolean isBinded() {
        return binded;
    }

    public void setBinded(boolean binded) {
        this.binded = binded;
    }

    public boolean isOnsale() {
        return onsale;
    }

    public void setOnsale(boolean onsale) {
        this.onsale = onsale;
    }

    public List<OutfitSKUBean> getSkus() {
        return skus;
    }

    public void setSkus(List<OutfitSKUBean> skus) {
        this.skus = skus;
    }

    public ShopownerBean getShopowner() {
        return shopowner;
    }

    public void setShopowner(ShopownerBean shopowner) {
        this.shopowner = shopowner;
    }
}
