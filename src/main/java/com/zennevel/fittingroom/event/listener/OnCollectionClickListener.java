/*
 * Callback that receives a NewSpu and an int like flag rather than a boolean.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

public interface OnCollectionClickListener{
    void onCollectionClickListener(NewSpu newSpu, int isLiked);
}
