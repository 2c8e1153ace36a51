/*
 * Serializable cart line that keeps flat product fields alongside an optional CartSku, and the SKU
 * takes priority. Most getters return the sku's value when sku is set and fall back to the flat
 * field otherwise. The matching setters write the flat field and mirror the value into sku, so
 * both copies agree. Selection flags are transient and live only in memory, and clone() makes a
 * deep copy by serialising the object and reading it back.
 */
package com.zennevel.fittingroom.domain.model.order;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CartInfo implements Serializable {
    private static final long serialVersionUID = 5552097236570839941L;

    private String create_time;
    private int id;
    private CartSku sku;
    private int sku_count;
    private int sku_id;
    private String update_time;
    private int user_id;
    /**
     * Transient, so it is not serialised: clones and deserialised copies start unselected.
     */
    private transient boolean isSelected;
    private transient boolean isEditSelected;
    @Deprecated
    private double display_price;
    public int spu_id;
    private String title;
    private int stock;
    private String color;
    private String size;
    private double sale_price;
    private int selected_count;
    public DetailImage spu_detail_image;
    private int sale_status;
    /**
     * Transient with an initializer, but Java deserialisation does not rerun field initializers,
     * so a copy made by clone() has this false, not true.
     */
    public transient boolean isAvailable = true;
    private int fitting_box_id;
    private double add_price;
    public int is_valid;
    public int calculatingStock;
    private boolean is_stock_low;
    private int return_reason = 0;
    private String return_reasons = null;
    private int exclusive_for_vip;
    private boolean subscribed;
    private int status;

    public boolean isVipGoods() {
        return false;
    }

    /**
     * Delegates to sku when one is attached, so the flat sale_price is read only while sku is
     * null.
     */
    public double getSale_price() {

        if (sku != null)
            return sku.getSale_price();
        else
            return sale_price;
    }

    /**
     * Writes both copies so that getSale_price returns the new value whichever branch it takes.
     */
    public CartInfo setSale_price(double sale_price) {
        this.sale_price = sale_price;
        if (sku != null)
            sku.setSale_price(sale_price);
        return this;
    }

    public int getStock() {
        return stock;
    }

    public CartInfo setStock(int stock) {
        this.stock = stock;
        return this;
    }

    /**
     * Reads from sku when attached; setSale_status writes both copies so they stay equal.
     */
    public int getSale_status() {
        if (sku != null)
            return sku.getSale_status();

        return sale_status;
    }

    public CartInfo setSale_status(int sale_status) {
        if (sku != null)
            sku.setSale_status(sale_status);
        this.sale_status = sale_status;
        return this;
    }

    /**
     * Any sale status other than 1 counts as out of sale, and it is read from sku when one is
     * attached.
     */
    public boolean isOutOfSale() {
        if (sku != null)
            return sku.getSale_status() != 1;
        return sale_status != 1;
    }

    /**
     * Falls back to the flat size both when sku is null and when the sku's size is null or empty,
     * e.g. a sku size "" with size "M" returns "M".
     */
    public String getSize() {
        if (sku != null && !TextUtils.isEmpty(sku.getSize()))
            return sku.getSize();

        return size;
    }

    public CartInfo setSize(String size) {
        this.size = size;
        if (sku != null)
            sku.setSize(size);
        return this;

    }

    /**
     * The sku's spu id wins when attached; setSpu_id keeps both copies equal.
     */
    public int getSpu_id() {
        if (sku != null)
            return sku.getSpu_id();

        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
        if (sku != null)
            sku.setSpu_id(spu_id);
    }

    public String getTitle() {
        if (sku != null)
            return sku.getTitle();

        return title;
    }

    public CartInfo setTitle(String title) {
        this.title = title;
        if (sku != null)
            sku.setTitle(title);
        return this;
    }

    /**
     * Uses the same fallback as getSize: an empty sku colour yields the flat color.
     */
    public String getColor() {
        if (sku != null && !TextUtils.isEmpty(sku.getColor()))
            return sku.getColor();

        return color;
    }

    /**
     * The deprecated flat display_price is returned only when no sku is attached.
     */
    public double getDisplay_price() {
        if (sku != null)
            return sku.getDisplay_price();

        return display_price;
    }

    public CartInfo setDisplay_price(double display_price) {
        this.display_price = display_price;
        if (sku != null)
            sku.setDisplay_price(display_price);
        return this;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CartSku getSku() {
        return sku;
    }

    public void setSku(CartSku sku) {
        this.sku = sku;
    }

    public int getSku_count() {
        return sku_count;
    }

    public void setSku_count(int sku_count) {
        this.sku_count = sku_count;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEditSelected() {
        return isEditSelected;
    }

    public void setEditSelected(boolean editSelected) {
        isEditSelected = editSelected;
    }

    public int getSelected_count() {
        return selected_count;
    }

    public void setSelected_count(int selected_count) {
        this.selected_count = selected_count;
    }

    /**
     * The sku's image wins when present; setSpu_detail_image keeps both copies in step.
     */
    public DetailImage getSpu_detail_image() {
        if (sku != null)
            return sku.getSpu_detail_image();

        return spu_detail_image;
    }

    public CartInfo setSpu_detail_image(DetailImage spu_detail_image) {
        if (sku != null)
            sku.setSpu_detail_image(spu_detail_image);

        this.spu_detail_image = spu_detail_image;
        return this;
    }

    /**
     * Deep copies through Java serialisation, so nested objects such as sku and the detail image
     * are copied, not shared. Transient fields are not copied. Any failure, for example an object
     * in the graph that is not serialisable, is printed and the method returns null, so callers
     * must check the result.
     */
    @Override
    public CartInfo clone() {
        CartInfo info = null;
        try {
            // 将对象写到流里
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            oo.flush();

            // 从流里读出来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            info = (CartInfo) (oi.readObject());
            oo.close();
            oi.close();
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }

        return info;
    }

    public int getFitting_box_id() {
        return fitting_box_id;
    }


    public int getReturn_reason() {
        return return_reason;
    }

    public String getReturn_reasons() {
        return return_reasons;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints only id and stock, so lines with different SKUs but equal id and stock look the same
     * in logs.
     */
    @Override
    public String toString() {
        return "CartInfo{" +
                "id=" + id +
                ", stock=" + stock +
                '}';
    }

    /**
     * Returns the larger of this line's add_price and the sku's, e.g. own 5.0 with sku 3.0 gives
     * 5.0, and own 2.0 with sku 3.0 gives 3.0; without sku it returns its own value.
     */
    public double getAdd_price() {
        if (sku != null) {
            if (add_price > sku.getAdd_price())
                return add_price;
            return sku.getAdd_price();
        }
        return add_price;
    }

    /**
     * Writes both copies, so afterwards getAdd_price returns exactly add_price.
     */
    public CartInfo setAdd_price(double add_price) {
        this.add_price = add_price;
        if (sku != null)
            sku.setAdd_price(add_price);
        return this;
    }

    /**
     * Reads the sku's flag when one is attached; the setter updates both copies.
     */
    public boolean isIs_stock_low() {
        if (sku != null)
            return sku.isIs_stock_low();

        return is_stock_low;
    }

    public CartInfo setIs_stock_low(boolean is_stock_low) {
        this.is_stock_low = is_stock_low;
        if (sku != null)
            sku.setIs_stock_low(is_stock_low);
        return this;
    }

    /**
     * Returns 1 whenever sku is attached, whatever was stored; the stored calculatingStock is
     * returned only while sku is null.
     */
    public int getCalculatingStock() {
        if (sku != null)
            return 1;
        else
            return calculatingStock;
    }

    public CartInfo setCalculatingStock(int calculatingStock) {
        this.calculatingStock = calculatingStock;
        return this;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public CartInfo setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
        return this;
    }

    /**
     * Serializable image reference, so it is copied along with CartInfo.clone(); only image_url
     * has accessors.
     */
    public static class DetailImage implements Serializable {
        private static final long serialVersionUID = -7766756147535364424L;
        int id;
        int order;
        String image_url;

        public String getImage_url() {
            return image_url;
        }

        public DetailImage setImage_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public DetailImage(String image_url) {
            this.image_url = image_url;
        }
    }
}
