/*
 * Holds one report: an id, a size string, an Actress profile, a list of EvaluationDetail scores
 * and a list of Images. The outer class, Actress and Image have chainable setters that return
 * this. EvaluationDetail is read-only through its getters and exposes its score as a truncated
 * int.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

public class TryReport implements Serializable {
    private static final long serialVersionUID = 6915532014776854378L;
    int id;
    Actress actress;
    List<EvaluationDetail> evaluation_detail;
    List<Image> images;
    /**
     * A free-form string; nothing checks it against the sizes of any Sku.
     */
    String size;

    public int getId() {
        return id;
    }

    public TryReport setId(int id) {
        this.id = id;
        return this;
    }

    public Actress getActress() {
        return actress;
    }

    public TryReport setActress(Actress actress) {
        this.actress = actress;
        return this;
    }

    public List<EvaluationDetail> getEvaluation_detail() {
        return evaluation_detail;
    }

    public TryReport setEvaluation_detail(
            List<EvaluationDetail> evaluation_detail) {
        this.evaluation_detail = evaluation_detail;
        return this;
    }

    public List<Image> getImages() {
        return images;
    }

    public TryReport setImages(List<Image> images) {
        this.images = images;
        return this;
    }

    public String getSize() {
        return size;
    }

    public TryReport setSize(String size) {
        this.size = size;
        return this;
    }

    public static class Actress implements Serializable {
        String avatar_url;
        /**
         * Height and weight are strings, stored without units or parsing.
         */
        String height;
        String name;
        String weight;

        public String getAvatar_url() {
            return avatar_url;
        }

        public Actress setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
            return this;
        }

        public String getHeight() {
            return height;
        }

        public Actress setHeight(String height) {
            this.height = height;
            return this;
        }

        public String getName() {
            return name;
        }

        public Actress setName(String name) {
            this.name = name;
            return this;
        }

        public String getWeight() {
            return weight;
        }

        public Actress setWeight(String weight) {
            this.weight = weight;
            return this;
        }
    }

    /**
     * Has only getters, so its package-private fields can be written only from this package or
     * reflectively.
     */
    public static class EvaluationDetail implements Serializable {
        String name;
        double score;
        String score_name;

        public String getName() {
            return name;
        }

        /**
         * Casting the double to int truncates toward zero, e.g. 4.8 gives 4 and -2.7 gives -2.
         * Values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
         */
        public int getScore() {
            return (int) score;
        }

        public String getScore_name() {
            return score_name;
        }
    }

    /**
     * Pairs image_url with a second smart_image_url; neither is derived from the other in this
     * class.
     */
    public static class Image implements Serializable {
        String image_url;
        String smart_image_url;

        public String getImage_url() {
            return image_url;
        }

        public Image setImage_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public String getSmart_image_url() {
            return smart_image_url;
        }

        public Image setSmart_image_url(String smart_image_url) {
            this.smart_image_url = smart_image_url;
            return this;
        }
    }
}
