/*
 * Plain value object carrying a position (position2), a collected flag and a show type, with only
 * accessors and a toString that lists all three.
 */
package com.zennevel.fittingroom.domain.model.home;

public class PostCollectionRefreshVO {
    /**
     * Stored as given with no range check; the caller must confirm it is a valid index before
     * using it.
     */
    private int position2;
    private int is_collected;
    private int show_type;

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }

    public int getIs_collected() {
        return is_collected;
    }

    public void setIs_collected(int is_collected) {
        this.is_collected = is_collected;
    }

    @Override
    public String toString() {
        return "PostCollectionRefreshVO{" +
                "position2=" + position2 +
                ", is_collected=" + is_collected +
                ", show_type=" + show_type +
                '}';
    }
}
