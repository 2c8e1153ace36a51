/*
 * Describes a shoe option for a collocation: its code, color, image URL and SPU name, plus an Spu
 * that names a Category. Spu and Category are value types compared by their fields, which lets
 * CollocationShoesInfo use them as map keys to group shoes. A shoe itself is compared by the id it
 * inherits from CollocationDecor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationShoe extends CollocationDecor {

    public final String code;
    public final Spu spu;
    public final String color;
    public final String imageUrl;
    public final String spuName;

    /**
     * id goes to CollocationDecor; spu must be non-null for CollocationShoesInfo to group the
     * shoe, since grouping reads spu.category.
     */
    public CollocationShoe(int id, String code, Spu spu, String color, String imageUrl, String spuName) {
        super(id);
        this.code = code;
        this.spu = spu;
        this.color = color;
        this.imageUrl = imageUrl;
        this.spuName = spuName;
    }

    public static class Spu implements Serializable {

        public final Category category;
        public final String code;
        public final String desc;

        public Spu(Category category, String code, String desc) {
            this.category = category;
            this.code = code;
            this.desc = desc;
        }

        /**
         * Equal only when category, code and desc all match; category, code and desc must be
         * non-null, or the comparison throws NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            boolean equal = false;
            if (this == o) equal = true;
            else if (o != null && getClass() == o.getClass()) {
                Spu spu = (Spu) o;

                if (category.equals(spu.category) && code.equals(spu.code)) {
                    equal = desc.equals(spu.desc);
                }
            }

            return equal;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields equals compares, multiplying by 31 at each step, so
            // equal Spus get equal hashes.
            int result = category.hashCode();
            result = 31 * result + code.hashCode();
            result = 31 * result + desc.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Spu{" +
                    "category=" + category +
                    ", code='" + code + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    public static class Category implements Serializable {

        public final String name;

        public Category(String name) {
            this.name = name;
        }

        /**
         * Compares by name alone; name must be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Category category = (Category) o;

            if (!name.equals(category.name)) return false;

            return true;
        }

        @Override
        public String toString() {
            return "Category{" +
                    "name='" + name + '\'' +
                    '}';
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    /**
     * Two shoes are equal when their ids match, whatever their code, spu or color.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) result = true;
        else if (o == null || getClass() != o.getClass()) result = false;
        else {
            CollocationShoe that = (CollocationShoe) o;

            if (this.id != that.id) return false;
            return true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CollocationShoe{" +
                "code='" + code + '\'' +
                ", spu=" + spu +
                ", color='" + color + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                "} " + super.toString();
    }
}
