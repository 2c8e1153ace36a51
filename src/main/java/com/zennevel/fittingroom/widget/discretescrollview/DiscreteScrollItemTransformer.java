package com.zennevel.fittingroom.widget.discretescrollview;

import android.view.View;

/**
 * Changes an item of a DiscreteScrollView by how far it is from the centre: 0 at the centre, -1
 * and 1 one item to either side.
 */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
