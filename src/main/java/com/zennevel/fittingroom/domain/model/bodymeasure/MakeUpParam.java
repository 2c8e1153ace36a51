/*
 * Holds one make-up layer's type, opacity and colour in Integer fields. Each getter unboxes to
 * int, so calling it before the matching setter throws NullPointerException.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/*
  美妆所需参数
 */
public class MakeUpParam implements Serializable {


    private static final long serialVersionUID = -4034406010560460474L;
    private Integer type_;                  //妆容类型
    private Integer opacity_;               //妆容不透明度
    private Integer color_;                 //妆容颜色值
    private Boolean is_wiped_;


    public int getType_() {
        return type_;
    }

    /**
     * The setters take int, so they can fill a field but can never reset it to null.
     */
    public void setType_(int type) {
        type_ = type;
    }

    public int getOpacity_() {
        return opacity_;
    }

    public void setOpacity_(int opacity) {
        opacity_ = opacity;
    }

    public int getColor_() {
        return color_;
    }

    public void setColor_(int color) {
        color_ = color;
    }
}
